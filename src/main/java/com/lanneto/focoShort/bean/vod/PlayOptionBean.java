/*
 * Describes one selectable playback option with a name, a link, an int avatar, a float multiple
 * and an int type, plus two independent flags, isSelect and isPlaying. Because the flags are
 * separate booleans, an option can be selected but not playing, or the reverse. Nothing here
 * ensures that only one option in a list is selected, so the caller must clear the others.
 */
package com.lanneto.focoShort.bean.vod;

/**
 * 剧集选集更换
 */
public class PlayOptionBean {

    private int avatar;
    private String name;
    private String link;
    private boolean isSelect;
    private float multiple;
    private int type;
    private boolean isPlaying;

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
