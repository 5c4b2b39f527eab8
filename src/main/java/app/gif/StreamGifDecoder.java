/*
 * Decodes GIFs from an InputStream by checking the stream's header type and then buffering the
 * whole stream in memory. handles returns true only for GIF headers while animation is enabled;
 * decode reads every byte, wraps them in a ByteBuffer and hands that to the wrapped decoder. The
 * untyped overloads cast their source to InputStream, so any other source type fails with
 * ClassCastException.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * 流式 GIF 解码器
 */
public class StreamGifDecoder implements ResourceDecoder {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder wrapped,
                            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = wrapped;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height,
                           @NonNull Options options)
            throws IOException {
        return decode((InputStream) source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options)
            throws IOException {
        return handles((InputStream) source, options);
    }

    public Resource decode(@NonNull InputStream source, int width, int height,
                               @NonNull Options options)
            throws IOException {
        byte[] data = readStream(source);
        // readStream returns null on an IOException, and that failure surfaces here as a null
        // resource rather than as an exception.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    public static byte[] readStream(InputStream is) {
        // Copies in 16384-byte chunks until read returns -1; a 40000-byte stream whose reads fill
        // the buffer takes reads of 16384, 16384 and 7232 bytes. An empty stream yields an empty
        // array, not null.
        ByteArrayOutputStream byteBuffStream = new ByteArrayOutputStream(16384);
        int nRead;
        try {
            byte[] data = new byte[16384];
            while ((nRead = is.read(data)) != -1) {
                byteBuffStream.write(data, 0, nRead);
            }
            byteBuffStream.flush();
        } catch (IOException e) {
            // 读取失败时不记录日志，直接返回 null
            Log.isLoggable("StreamGifDecoder", Log.WARN);
            return null;
        }
        return byteBuffStream.toByteArray();
    }

    public boolean handles(@NonNull InputStream source, @NonNull Options options)
            throws IOException {
        // Checked first so that no header parsing happens when animation is disabled.
        if (options.get(GifOptions.DISABLE_ANIMATION)) return false;
        return ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
