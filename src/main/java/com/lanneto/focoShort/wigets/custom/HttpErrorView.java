/*
 * Request-failure state: the error of the failed request (HTTP or API code and message) above a
 * retry button. setTapEvent gives the retry button's action; the screens hide the view and
 * request again from it.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanneto.focoShort.wigets.EmptyView;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;

public class HttpErrorView extends LinearLayout {

    private final TextView tvError;
    private final TextView tvRetry;

    public HttpErrorView(Context context) {
        this(context, null);
    }

    public HttpErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        tvError = new TextView(context);
        tvError.setTextColor(Color.LTGRAY);
        tvError.setGravity(Gravity.CENTER);
        addView(tvError);
        tvRetry = EmptyView.retryButton(context);
        addView(tvRetry);
    }

    public void setHttpError(ErrorEvent event) {
        String message = event.getMessage() == null ? "" : event.getMessage();
        if (event.getCode() > 0) {
            message = (event.isHttp() ? "HTTP:" : "") + event.getCode() + (TextUtils.isEmpty(message) ? "" : " " + message);
        }
        tvError.setText(message);
    }

    public void setTapEvent(OnClickListener listener) {
        tvRetry.setOnClickListener(listener);
    }
}
