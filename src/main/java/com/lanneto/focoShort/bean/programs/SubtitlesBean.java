/*
 * One subtitle track of an episode: id, language and the .srt link; playing marks the chosen one.
 */
package com.lanneto.focoShort.bean.programs;

public class SubtitlesBean {

    private int id;
    private String language;
    private String link;
    private boolean playing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
