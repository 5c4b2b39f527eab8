/*
 * Base of the app's compound views: a LinearLayout that keeps the context it was built with in
 * mContext for inflating and starting screens, an onFinish hook that subclasses override to
 * stop players and handlers when their host closes, and the disposables of the tasks the view
 * starts, which resetDisposable drops.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

public class BaseLinearLayout extends LinearLayout {

    public Context mContext;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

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
        compositeDisposable.clear();
    }
}
