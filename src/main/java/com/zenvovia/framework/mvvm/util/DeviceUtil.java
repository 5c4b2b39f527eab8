/*
 * Gives named read and write methods for values kept in CacheStore, each tied to a fixed key. Most
 * keys are shared by everyone on the device. The play key, series numbers and trial flag go
 * through CacheStore's per-user methods instead, which put the stored USER_NAME in front of the
 * key. Saving a different user name therefore changes what those reads return. When nothing is
 * stored, reads fall back to empty text, to 1 for the vibration, auto-unlock and series-number
 * values, and to 0 for plain ints and longs.
 */
package com.zenvovia.framework.mvvm.util;

/**
 * Description: Provide convenient methods to obtain basic information stored in the local cache.
 * 对本地缓存中存储的进行基础信息提供便捷的获取方法
 */
public class DeviceUtil {

    public static String getToken() {
        return CacheStore.getString("USER_TOKEN", "");
    }

    public static void saveToken(String token) {
        CacheStore.setString("USER_TOKEN", token);
    }

    public static String getVodUrl() {
        return CacheStore.getString("USER_VOD_URL", "");
    }

    public static void saveVodUrl(String vodUrl) {
        CacheStore.setString("USER_VOD_URL", vodUrl);
    }

    public static String getSeries() {
        return CacheStore.getString("MAIN_INFO", "");
    }

    public static void saveSeries(String token) {
        CacheStore.setString("MAIN_INFO", token);
    }

    public static String getWebSite() {
        return CacheStore.getString("WEB_SITE", "");
    }

    public static void saveWebSite(String token) {
        CacheStore.setString("WEB_SITE", token);
    }

    /**
     * Read and written under the current user name plus "_KEY_INFO", so each saved user name has
     * its own play key.
     */
    public static String getPlayKey() {
        return CacheStore.getUserDefauleString("KEY_INFO", "");
    }

    public static void savePlayKey(String playKey) {
        CacheStore.setUserString("KEY_INFO", playKey);
    }

    /**
     * The token argument is itself the key, prefixed with the current user name; a key that was
     * never saved reads as 1.
     */
    public static int getSeriesNum(String token) {
        return CacheStore.getUserDefaultInt(token, 1);
    }

    public static void saveSeriesNum(String token, int seriesNum) {
        CacheStore.setUserInt(token, seriesNum);
    }

    public static void saveUserName(String userName) {
        CacheStore.setString("USER_NAME", userName);
    }

    public static String getUserName() {
        return CacheStore.getString("USER_NAME", "");
    }

    public static String getSource() {
        return CacheStore.getString("utmSource", "");
    }

    public static void saveUserPassWord(String pass){
        CacheStore.setString("USER_PASSWORD",pass);
    }

    public static String getUserPassWord(){
        return CacheStore.getString("USER_PASSWORD","");
    }

    public static void saveVibrator(int open){
        CacheStore.setInt("OPEN_VIBRATOR",open);
    }

    /**
     * Stored as an int rather than a boolean; with nothing saved it reads as 1 until another value
     * is written.
     */
    public static int getVibrator(){
        return CacheStore.getInt("OPEN_VIBRATOR",1);
    }

    public static void saveAutoUnlock(int open){
        CacheStore.setInt("AUTO_UNLOCK",open);
    }

    public static int getAutoUnlock(){
        return CacheStore.getInt("AUTO_UNLOCK",1);
    }

    public static void saveFirstLogin(boolean firstLogin){
        CacheStore.setBoolean("USER_FIRST_LOGIN",firstLogin);
    }

    public static void saveTrial(int isTrial){
        CacheStore.setUserInt("USER_TRIAL",isTrial);
    }

    /**
     * Returns true only when the stored text is exactly "true"; if the flag was never saved it
     * reads false.
     */
    public static boolean getFirstLogin(){
        return CacheStore.getBoolean("USER_FIRST_LOGIN");
    }

    public static String getString(String key) {
        return CacheStore.getString(key, "");
    }

    public static void setString(String key,String value) {
        CacheStore.setString(key,value);
    }

    public static void setInt(String key,int value){
        CacheStore.setInt(key,value);
    }

    /**
     * Unlike the named getters, a missing int here reads as 0, and getLong below does the same for
     * longs.
     */
    public static int getInt(String key){
        return CacheStore.getInt(key,0);
    }

    public static void setLong(String key,long time){
        CacheStore.setLong(key,time);
    }

    public static long getLong(String key){
       return CacheStore.getLong(key);
    }

}
