/*
 * Passes a File straight through as a Resource: handles accepts every source regardless of
 * options, and decode wraps the same File in a FileResource, ignoring width, height and options.
 */
package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Accepts any {@link java.io.File} and wraps it in a {@link FileResource} without reading it.
 */
public class FileResourceDecoder implements ResourceDecoder<File, File> {


    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource decode(@NonNull File arrayPool, int width, int height, @NonNull Options options) {
        return new FileResource(arrayPool);
    }
}
