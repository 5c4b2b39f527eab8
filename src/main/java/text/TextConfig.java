/*
 * Default text size in sp that the application sets at start.
 */
package text;

public class TextConfig {

    public static int textSize = 14;

    public static void setTextSize(int size) {
        textSize = size;
    }

    public static int getTextSize() {
        return textSize;
    }
}
