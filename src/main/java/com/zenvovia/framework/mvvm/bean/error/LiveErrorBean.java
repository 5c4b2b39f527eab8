/*
 * Holds one live-playback error report as plain mutable state: the same sixteen device, app and
 * user strings as ApiErrorBean, plus a nested PlayerLogBean with a playback message and URL.
 * Setters store references as given and getters return them unchanged, null until set; nothing is
 * computed or checked.
 */
package com.zenvovia.framework.mvvm.bean.error;

public class LiveErrorBean {

    /**
     * None of the string fields has a default value, so a freshly created bean reports null for
     * each one until its setter runs.
     */
    private String applicationId;
    private String brand;
    private String carrier;
    private String country;
    private String hardware;
    /**
     * Spelled lauguage here and in its getter and setter, the same as in the sibling error beans.
     */
    private String lauguage;
    private String loginName;
    private String model;
    private String osversion;
    private String platform;
    /**
     * Typed as LiveErrorBean.PlayerLogBean, a different class from VodErrorBean.PlayerLogBean
     * despite the shared simple name; code importing both must qualify one, and an instance of one
     * cannot be passed to the other's setter.
     */
    private PlayerLogBean playerLog;
    private String sdk;
    private String serial;
    private String timeZone;
    private String uniqueid;
    private String versionCode;
    private String versionName;

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getCountry() {
        return this.country;
    }

    public String getHardware() {
        return this.hardware;
    }

    public String getLauguage() {
        return this.lauguage;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getModel() {
        return this.model;
    }

    public String getOsversion() {
        return this.osversion;
    }

    public String getPlatform() {
        return this.platform;
    }

    public PlayerLogBean getPlayerLog() {
        return this.playerLog;
    }

    public String getSdk() {
        return this.sdk;
    }

    public String getSerial() {
        return this.serial;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public String getUniqueid() {
        return this.uniqueid;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setLauguage(String lauguage) {
        this.lauguage = lauguage;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Stores the reference itself; null is accepted and simply clears the nested log.
     */
    public void setPlayerLog(PlayerLogBean playerLog) {
        this.playerLog = playerLog;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Static nested, so it is created with new LiveErrorBean.PlayerLogBean() and then attached
     * through setPlayerLog; it holds only the two strings below, without the program and timing
     * fields of the VOD variant.
     */
    public static class PlayerLogBean {

        private String playMsg;
        private String playUrl;

        public String getPlayMsg() {
            return this.playMsg;
        }

        public String getPlayUrl() {
            return this.playUrl;
        }

        public void setPlayMsg(String playMsg) {
            this.playMsg = playMsg;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }
    }
}
