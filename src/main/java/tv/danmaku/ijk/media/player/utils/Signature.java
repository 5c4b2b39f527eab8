/*
 * Declares three static native string methods whose results are computed entirely in native code.
 */
package tv.danmaku.ijk.media.player.utils;

public class Signature {
    public static native String native_get_User(Object obj);
    public static native String native_get_Signature(Object obj, String dev_id, String in_str);
    public static native String native_get_Abc(Object obj, String dev_id);
}
