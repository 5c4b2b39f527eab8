/*
 * Wraps a File by handing it to the SimpleResource superclass constructor.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Resource holding a {@link File}.
 */
public class FileResource extends SimpleResource<File> {

    public FileResource(File bitmap) {
        super(bitmap);
    }

}
