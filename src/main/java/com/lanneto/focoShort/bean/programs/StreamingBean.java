/*
 * One episode of a program: sequence, cover, play_uri (relative to the account's vod link), coin_cost
 * (above 0 = locked for a level-0 user), likes and subtitles, plus the player state the screens set.
 */
package com.lanneto.focoShort.bean.programs;

import java.util.List;

/**
 * Holds the data of one episode together with that episode's screen state. Code, cover, play_uri,
 * duration, coin_cost, like_count and subtitle have getters only, so they keep whatever values the
 * object was built or deserialized with. Sequence and is_like can also be rewritten through
 * setters. multiple starts at 1.0f until setMultiple changes it. The flags clearScreen, loading,
 * toolbar, fav and playing start false and change only through their setters, so screens that
 * share one instance also share its state. Note that playing is read with getPlaying rather than
 * an is-prefixed getter.
 */
public class StreamingBean {

    private String code;
    private int sequence;
    private String cover;
    private String play_uri;
    private long duration;
    private int coin_cost;
    private int is_like;
    private int like_count;
    private List<SubtitlesBean> subtitle;
    private float multiple = 1.0f;
    private boolean clearScreen;
    private boolean loading;
    private boolean toolbar;
    private boolean fav;
    private boolean playing;

    public String getCode() {
        return code;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getCover() {
        return cover;
    }

    public String getPlay_uri() {
        return play_uri;
    }

    public long getDuration() {
        return duration;
    }

    public int getCoin_cost() {
        return coin_cost;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public List<SubtitlesBean> getSubtitle() {
        return subtitle;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public boolean isClearScreen() {
        return clearScreen;
    }

    public void setClearScreen(boolean clearScreen) {
        this.clearScreen = clearScreen;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isToolbar() {
        return toolbar;
    }

    public void setToolbar(boolean toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public boolean getPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
