/*
 * Holds a program code, an int is_favorited value and a nested HistoryBean whose play_name and
 * progress are both Strings. HistoryBean is also used by ProgramDetailBean, so changing its fields
 * changes both beans. progress is kept as text, so any numeric use requires the caller to parse
 * it.
 */
package com.lanneto.focoShort.bean.vod;

public class VodQueryBean {

    private String code;
    private HistoryBean history;
    private int is_favorited;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public HistoryBean getHistory() {
        return history;
    }

    public void setHistory(HistoryBean history) {
        this.history = history;
    }

    public int getIs_favorited() {
        return is_favorited;
    }

    public void setIs_favorited(int is_favorited) {
        this.is_favorited = is_favorited;
    }

    public static class HistoryBean {

        private String play_name;
        private String progress;

        public String getPlay_name() {
            return play_name;
        }

        public void setPlay_name(String play_name) {
            this.play_name = play_name;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
    }
}
