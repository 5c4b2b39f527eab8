/*
 * Like and favourite button of the short-video screens: an icon (setImageView) that gives way to
 * a spinner between startLoading and stopLoading while the request runs.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class LoadingImageView extends FrameLayout {

    private final ImageView imageView;
    private final ProgressBar progressBar;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Icon and spinner both fill the frame; the spinner, added second, draws above the icon.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * An icon set during loading stays hidden until stopLoading makes the image visible again.
     */
    public void setImageView(int resId) {
        imageView.setImageResource(resId);
    }

    public void startLoading() {
        // INVISIBLE rather than GONE keeps the icon in measurement, so a wrap_content frame keeps
        // its size while the spinner shows.
        imageView.setVisibility(INVISIBLE);
        // Calls are not counted: one stopLoading undoes any number of startLoading calls.
        progressBar.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        progressBar.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
    }
}
