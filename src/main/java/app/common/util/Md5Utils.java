/*
 * MD5 hex digests of a string and of a file's content.
 */
package app.common.util;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class Md5Utils {

    public static String MD5(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }

    public static String calculateMD5(File file) {
        return EncryptUtils.encryptMD5File2String(file).toLowerCase();
    }
}
