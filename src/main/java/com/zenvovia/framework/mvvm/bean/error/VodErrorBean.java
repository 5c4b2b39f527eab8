/*
 * Holds one VOD playback error report as plain mutable state: the same sixteen device, app and
 * user strings as LiveErrorBean, plus a nested PlayerLogBean. That nested log extends the live
 * variant's message and URL with a play time and with program and streaming names. Values go in
 * through setters and come back unchanged through getters; no method computes, validates or copies
 * anything.
 */
package com.zenvovia.framework.mvvm.bean.error;

public class VodErrorBean {

    private String applicationId;
    private String brand;
    private String carrier;
    private String country;
    private String hardware;
    /**
     * Same lauguage spelling as in the other error beans; the getter and setter carry it too, so
     * all three must change together.
     */
    private String lauguage;
    private String loginName;
    private String model;
    private String osversion;
    private String platform;
    /**
     * Refers to VodErrorBean.PlayerLogBean, not the class of the same simple name inside
     * LiveErrorBean; the two are unrelated types, so a live player log cannot be stored here.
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
     * Keeps the passed reference, so edits made to that PlayerLogBean after this call remain
     * visible through getPlayerLog.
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
     * Static nested, so it is created with new VodErrorBean.PlayerLogBean() independently of any
     * outer instance; its string fields start as null.
     */
    public static class PlayerLogBean {

        private String playMsg;
        private String playUrl;
        /**
         * The only primitive field in this class and its outer class, so it defaults to 0 rather
         * than null, and a reader cannot tell an unset time from an explicit 0.
         */
        private long play_time;
        /**
         * This field and the two after it use underscore names, and their accessors follow suit as
         * getProgram_name and so on, unlike the camel-case playMsg and playUrl above.
         */
        private String program_name;
        private String program_type;
        private String streaming_name;


        public String getPlayMsg() {
            return this.playMsg;
        }

        public String getPlayUrl() {
            return this.playUrl;
        }

        public long getPlay_time() {
            return this.play_time;
        }

        public String getProgram_name() {
            return this.program_name;
        }

        public String getProgram_type() {
            return this.program_type;
        }

        public String getStreaming_name() {
            return this.streaming_name;
        }

        public void setPlayMsg(String playMsg) {
            this.playMsg = playMsg;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        /**
         * Takes a long, so any value, including a negative one, is stored as is; nothing checks a
         * range.
         */
        public void setPlay_time(long play_time) {
            this.play_time = play_time;
        }

        public void setProgram_name(String program_name) {
            this.program_name = program_name;
        }

        public void setProgram_type(String program_type) {
            this.program_type = program_type;
        }

        public void setStreaming_name(String streaming_name) {
            this.streaming_name = streaming_name;
        }
    }
}
