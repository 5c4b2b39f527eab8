/*
 * Wraps a File by handing it to the JsonUtils superclass constructor.
 */
package app.file;

import java.io.File;

import k0.JsonUtils;

/**
 * Resource holding a {@link File}.
 */
public class FileResource extends JsonUtils {

    public FileResource(File bitmap) {
        super(bitmap);
    }

}
