/*
 * Stores a user's profile and session values as a flat set of Strings, ints and one boolean, with
 * a getter and setter per field and no other logic. Strings start null, ints start at 0 and
 * resetPlayer starts false. No setter checks or transforms its input. resetPlayer uses the
 * isResetPlayer/setResetPlayer naming, while every other field keeps its own snake_case or
 * camelCase name in the accessor.
 */
package com.lanneto.focoShort.bean.setting;

public class UserInfoBean {

    /**
     * A primitive flag that reads false until setResetPlayer(true) is called. The bean never
     * clears it, so it stays true until a caller sets it back.
     */
    private boolean resetPlayer;
    private int cust_type;
    private String email;
    /**
     * An int, not a boolean, and any value is stored as given. Callers must compare it against
     * whichever value they treat as set.
     */
    private int isTkFirstInstall;
    private int level;
    private String name;
    private String nick;
    private String phone;
    private String photo;
    private String provider;
    private String reg_type;
    /**
     * Stored and returned as plain text. It has no link to token, so the two can be updated
     * independently and need not match.
     */
    private String skey;
    private int status;
    private String token;
    private String vod_link;
    private String website;

    public int getCust_type() {
        return cust_type;
    }

    public String getEmail() {
        return email;
    }

    public int getIsTkFirstInstall() {
        return isTkFirstInstall;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProvider() {
        return provider;
    }

    public String getReg_type() {
        return reg_type;
    }

    public String getSkey() {
        return skey;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getVod_link() {
        return vod_link;
    }

    public String getWebsite() {
        return website;
    }

    public void setCust_type(int cust_type) {
        this.cust_type = cust_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsTkFirstInstall(int isTkFirstInstall) {
        this.isTkFirstInstall = isTkFirstInstall;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVod_link(String vod_link) {
        this.vod_link = vod_link;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public boolean isResetPlayer() {
        return resetPlayer;
    }

    public void setResetPlayer(boolean resetPlayer) {
        this.resetPlayer = resetPlayer;
    }
}
