/*
 * Holds an array of files together with an int count kept alongside it.
 */
package download.file;

import java.io.File;

public final class FileBatch {
    public File[] files;
    public int count;

    public FileBatch(File[] files, int count) {
        this.files = files;
        this.count = count;
    }
}
