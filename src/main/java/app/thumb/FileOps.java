/*
 * Wraps java.io.File existence, construction and length calls so ThumbStreamOpener can be given a
 * replacement.
 */
package app.thumb;

import java.io.File;

public class FileOps {

    public boolean exists(File file) {
        return file.exists();
    }

    public File get(String path) {
        return new File(path);
    }

    public long length(File file) {
        return file.length();
    }
}
