/*
 * What the settings screen shows: the cache size text, the auto-unlock setting and the user's
 * level (cust_type).
 */
package com.lanneto.focoShort.api.resp;

public class SettingUserInfo {

    private String cache;
    private int autoplay;
    private int level;

    public SettingUserInfo(String cache, int autoplay, int level) {
        this.cache = cache;
        this.autoplay = autoplay;
        this.level = level;
    }

    public String getCache() {
        return cache;
    }

    public int getAutoplay() {
        return autoplay;
    }

    public int getLevel() {
        return level;
    }
}
