/*
 * Gathers the detail data for one program: its ProgramInfoBean, a list of StreamingBean entries, a
 * VodQueryBean.HistoryBean holding play name and progress text, and three int counters. It reuses
 * the nested HistoryBean type from VodQueryBean instead of defining its own, so both beans share
 * one history shape and a change to that class affects both.
 */
package com.lanneto.focoShort.bean.vod;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;

import java.util.List;

public class ProgramDetailBean {

    private int discuss_num;
    private int fav_count;
    /**
     * An int, not a boolean. The bean stores any value and leaves its interpretation to the
     * caller.
     */
    private int is_favorited;
    private ProgramInfoBean program;
    private VodQueryBean.HistoryBean history;
    private List<StreamingBean> streaming;

    public int getDiscuss_num() {
        return discuss_num;
    }

    public void setDiscuss_num(int discuss_num) {
        this.discuss_num = discuss_num;
    }

    public int getFav_count() {
        return fav_count;
    }

    public void setFav_count(int fav_count) {
        this.fav_count = fav_count;
    }

    public int getIs_favorited() {
        return is_favorited;
    }

    public void setIs_favorited(int is_favorited) {
        this.is_favorited = is_favorited;
    }

    public ProgramInfoBean getProgram() {
        return program;
    }

    public void setProgram(ProgramInfoBean program) {
        this.program = program;
    }

    public VodQueryBean.HistoryBean getHistory() {
        return history;
    }

    public void setHistory(VodQueryBean.HistoryBean history) {
        this.history = history;
    }

    public List<StreamingBean> getStreaming() {
        return streaming;
    }

    public void setStreaming(List<StreamingBean> streaming) {
        this.streaming = streaming;
    }

}
