/*
 * Loads poster images into image views with Glide.
 */
package app.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a url into an image view through Glide, which ties each request to the view's host
 * lifecycle.
 */
public class PosterLoader {

    public static void showPoster(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Same load, but center-cropped so the image fills the view's bounds.
     */
    public static void showShortPoster(String url, ImageView imageView) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /**
     * The one drawable shows while loading and stays in place when the load fails.
     */
    public static void showMainePoster(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
