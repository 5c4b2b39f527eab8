/*
 * Holds the option keys for GIF loading: the bitmap decode format, defaulting to
 * DecodeFormat.DEFAULT, and an animation switch.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.Option;

/**
 * GIF 动画选项
 * 是否禁用 GIF 动画，
 * 解码格式
 */
public abstract class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.DEFAULT);
    /**
     * Defaults to false; when true, StreamGifDecoder.handles declines every stream.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
                    false);
}
