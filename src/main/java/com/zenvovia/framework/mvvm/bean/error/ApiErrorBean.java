/*
 * Holds one API error report as plain mutable state: sixteen device, app and user descriptor
 * strings plus a nested ApiLogBean carrying a log content and type. Callers fill it through the
 * setters and read it back through the getters. No method derives, validates or copies anything,
 * so every getter returns exactly the reference last passed to its setter, or null if none was.
 * The string fields are the same as in LiveErrorBean and VodErrorBean; only the nested log
 * differs.
 */
package com.zenvovia.framework.mvvm.bean.error;

public class ApiErrorBean {

    /**
     * The only non-string field, and it stays null until setApiLog is called, so readers of
     * getApiLog must handle null before reaching content or type.
     */
    private ApiLogBean apiLog;
    private String applicationId;
    private String brand;
    private String carrier;
    private String country;
    private String hardware;
    /**
     * Spelled lauguage here, in getLauguage and in setLauguage alike, and the sibling error beans
     * use the same spelling, so renaming one of the three without the others breaks the get/set
     * pairing.
     */
    private String lauguage;
    private String loginName;
    private String model;
    private String osversion;
    private String platform;
    private String sdk;
    private String serial;
    private String timeZone;
    private String uniqueid;
    private String versionCode;
    private String versionName;

    public ApiLogBean getApiLog() {
        return this.apiLog;
    }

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

    /**
     * Stores the given instance itself, so later changes made through that ApiLogBean are also
     * seen through this report.
     */
    public void setApiLog(ApiLogBean apiLog) {
        this.apiLog = apiLog;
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
     * Static nested, so it can be created on its own with new ApiErrorBean.ApiLogBean() before
     * being attached through setApiLog; both of its fields start as null.
     */
    public static class ApiLogBean {

        private String content;
        private String type;

        public String getContent() {
            return this.content;
        }

        public String getType() {
            return this.type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
