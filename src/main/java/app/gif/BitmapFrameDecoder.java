/*
 * Turns a GIF decoder's next frame into a Bitmap resource backed by the shared bitmap pool, and
 * accepts every decoder it is offered.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * 位图帧解码器
 */
public final class BitmapFrameDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource decode(@NonNull GifDecoder source, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; each call takes whatever frame the source yields
        // next, and a null frame gives a null resource.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        return true;
    }
}
