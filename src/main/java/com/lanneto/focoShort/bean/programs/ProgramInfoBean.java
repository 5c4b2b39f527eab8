/*
 * One program as the server sends it (hub lists, detail, for-you feed, history rows), with its genres,
 * its episodes when the feed carries them, and the list state the screens set (selection, edit mode,
 * poster shown, clear screen, loading, seek bar, collapsed description).
 */
package com.lanneto.focoShort.bean.programs;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements MultiItemEntity so a multi-type list adapter picks each row's layout from
 * getItemType.
 */
public class ProgramInfoBean implements MultiItemEntity {

    /**
     * The server fields have getters only, except is_like, is_favorited and streaming, which also
     * have setters so a screen can update them in place.
     */
    private String code;
    private String title;
    private String description;
    private String poster;
    private String backdrop;
    private String banner;
    private String banner1;
    private String mobile_banner;
    /**
     * vote_average, release_date, program_type and adult are held as Strings; any numeric or
     * boolean reading is left to the caller.
     */
    private String vote_average;
    private String release_date;
    private String program_type;
    private String adult;
    /**
     * genre and streaming are null until set; this class does not replace them with empty lists.
     */
    private List<GenresBean> genre;
    /**
     * Episode counts come in two forms, an int here and the String total_num; neither is derived
     * from or checked against the streaming list.
     */
    private int streaming_count;
    private String total_num;
    private int like_count;
    private int fav_count;
    private int is_like;
    private int is_favorited;
    private List<StreamingBean> streaming;
    private String play_name;
    private String progress;
    private long timestamp;
    /**
     * The flags from here through collapsed are screen state, all false on a new object and
     * changed only through their setters.
     */
    private boolean select;
    private boolean edit;
    private boolean showPoster;
    private boolean clearScreen;
    private boolean loading;
    private boolean seekBar;
    private boolean collapsed;
    /**
     * orderId has a setter but no getter; only getItemType reads it, and it stays 0 unless set,
     * which gives the poster layout.
     */
    private int orderId;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getBanner() {
        return banner;
    }

    public String getMobile_banner() {
        return mobile_banner;
    }

    public String getVote_average() {
        return vote_average;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getProgram_type() {
        return program_type;
    }

    public String getAdult() {
        return adult;
    }

    public List<GenresBean> getGenre() {
        return genre;
    }

    public int getStreaming_count() {
        return streaming_count;
    }

    public String getTotal_num() {
        return total_num;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getFav_count() {
        return fav_count;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_favorited() {
        return is_favorited;
    }

    public void setIs_favorited(int is_favorited) {
        this.is_favorited = is_favorited;
    }

    public List<StreamingBean> getStreaming() {
        return streaming;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getStreaming.
     */
    public void setStreaming(List<StreamingBean> streaming) {
        this.streaming = streaming;
    }

    public String getPlay_name() {
        return play_name;
    }

    public String getProgress() {
        return progress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isShowPoster() {
        return showPoster;
    }

    public void setShowPoster(boolean showPoster) {
        this.showPoster = showPoster;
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

    public boolean isSeekBar() {
        return seekBar;
    }

    public void setSeekBar(boolean seekBar) {
        this.seekBar = seekBar;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * In a horizontal row the program marked with order id 1 takes the wide layout (type 0), the
     * others the poster layout (type 1).
     */
    @Override
    public int getItemType() {
        // orderId 1 gives type 0; 0, 2 or any other value gives type 1.
        return orderId == 1 ? 0 : 1;
    }

    /**
     * banner1 is a field apart from banner and mobile_banner; each getter returns only its own
     * value.
     */
    public String getBanner1() {
        return banner1;
    }
}
