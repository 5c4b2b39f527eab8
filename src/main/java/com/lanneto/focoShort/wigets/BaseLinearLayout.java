/*
 * Base of the app's compound views: a LinearLayout that keeps the context it was built with in
 * mContext for inflating and starting screens, and an onFinish hook that subclasses override to
 * stop players and handlers when their host closes.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BaseLinearLayout extends LinearLayout {

    public Context mContext;
    public io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    public BaseLinearLayout(Context context) {
        super(context);
        mContext = context;
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void onFinish() {
    }

    public void resetDisposable() {
        compositeDisposable.dispose();
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }
}
