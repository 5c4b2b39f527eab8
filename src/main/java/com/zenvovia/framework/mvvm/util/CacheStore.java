/*
 * Keeps key-value settings in the DiskCache returned by AppDataStore, and writes every value as a
 * string. Booleans are saved as "true" or "false" and numbers as decimal text. The number and
 * boolean getters parse that text back and give a default when it is empty or missing. The
 * per-user methods first read USER_NAME from the same cache and store under that name plus an
 * underscore, so what they return depends on which user name is saved.
 */
package com.zenvovia.framework.mvvm.util;

import android.text.TextUtils;
import cache.DiskCache;
import cache.AppDataStore;

/**
 * <pre>
 * @description: kv缓存存储
 *
 * </pre>
 */

public class CacheStore {

    public static CacheStore getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holds the single instance, which is created when this holder class is first initialised; the
     * instance carries no fields, since every method here is static.
     */
    public abstract static class InstanceHolder {
        public static final CacheStore instance;

        static {
            instance = new CacheStore();
        }

        public static CacheStore getInstance() {
            return instance;
        }
    }

    public static DiskCache getDiskCache() {
        return AppDataStore.getDiskCache();
    }



    public static void setBoolean(String key, boolean value) {
        getDiskCache().putString(key, value ? "true" : "false");
    }


    public static void setString(String key, String data) {
        getDiskCache().putString(key, data);
    }


    public static void setInt(String key, int data) {
        getDiskCache().putString(key, data + "");
    }

    public static void setUserInt(String key, int data){
        // With no user name saved the prefix is just "_", so USER_TRIAL is stored as
        // "_USER_TRIAL"; with user u1 it becomes "u1_USER_TRIAL".
        String user = getDiskCache().getString("USER_NAME", "");
        getDiskCache().putString(user + "_" + key, data + "");
    }

    public static void setUserString(String key, String data){
        String user = getDiskCache().getString("USER_NAME", "");
        getDiskCache().putString(user + "_" + key, data);
    }

    public static void setLong(String key, long data) {
        getDiskCache().putString(key, data + "");
    }

    public static boolean getBoolean(String key) {
        String value =  getDiskCache().getString(key);
        if (!TextUtils.isEmpty(value)) {
        // Only the exact text "true" reads as true; any other non-empty text, such as "TRUE" or
        // "1", reads as false.
        return TextUtils.equals("true", value);
        }
        return false;
    }


    public static String getString(String key, String defaultString) {
        return getDiskCache().getString(key,defaultString);
    }

    public static int getInt(String key, int defaultInt) {
        String data = getDiskCache().getString(key);
        // Text that is not a decimal int, such as a value written by setString under the same key,
        // makes parseInt throw NumberFormatException.
        return !TextUtils.isEmpty(data) ? Integer.parseInt(data) : defaultInt;
    }

    public static String getUserDefauleString(String key, String defaultString){
        String user = getDiskCache().getString("USER_NAME", "");
        return getDiskCache().getString(user + "_"+key,defaultString);
    }

    public static int getUserDefaultInt(String key, int defaultInt){
        String user = getDiskCache().getString("USER_NAME", "");
        String data = getDiskCache().getString(user + "_" + key);
        return !TextUtils.isEmpty(data) ? Integer.parseInt(data) : defaultInt;
    }


    public static long getLong(String key) {
        String data =  getDiskCache().getString(key);
        // Missing or empty values read as 0, because this getter takes no default parameter.
        return !TextUtils.isEmpty(data) ? Long.parseLong(data) : 0;
    }


}
