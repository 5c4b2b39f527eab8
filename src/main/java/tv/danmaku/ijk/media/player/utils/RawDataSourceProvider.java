/*
 * Feeds a content Uri's media to the player from memory. create opens an asset file descriptor,
 * the first getSize call reads the whole stream into a byte array, and readAt copies slices of
 * that array. getSize must therefore be called before readAt. close releases the descriptor and
 * drops the bytes.
 */
package tv.danmaku.ijk.media.player.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class RawDataSourceProvider implements IMediaDataSource {

    private AssetFileDescriptor mDescriptor;

    private byte[] mMediaBytes;

    /**
     * Returns null when the Uri cannot be opened, so callers must check the result.
     */
    public static RawDataSourceProvider create(Context context, Uri uri) {
        try {
            AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            return new RawDataSourceProvider(descriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public RawDataSourceProvider(AssetFileDescriptor descriptor) {
        this.mDescriptor = descriptor;
    }

    /**
     * Reads in 1024-byte chunks until end of stream; the stream is not closed here.
     */
    private byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void close() throws IOException {
        if (mDescriptor != null) {
            mDescriptor.close();
        }
        mDescriptor = null;
        mMediaBytes = null;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Reports end of data once position passes the last byte: with 100 bytes, position 100
        // gives 100 >= 100 and returns -1.
        if (position >= mMediaBytes.length) {
            return -1;
        }
        // Near the end the count is cut to the remaining bytes, capped by the buffer length.
        // With 100 bytes, position 90 and size 20, length is 10 and 10 bytes are copied.
        if (position + size >= mMediaBytes.length) {
            int length = (int) (mMediaBytes.length - position);
            if (length > buffer.length){
                length = buffer.length;
            }
            size = length;
        }
        System.arraycopy(mMediaBytes, (int) position, buffer, offset, size);
        return size;
    }

    @Override
    public long getSize() throws IOException {
        // The returned size is the descriptor's length, not the length of the buffered array.
        long length = mDescriptor.getLength();
        if (mMediaBytes == null) {
            mMediaBytes = readBytes(mDescriptor.createInputStream());
        }
        return length;
    }
}
