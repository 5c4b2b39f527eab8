/*
 * Represents one range from startPos to endPos, with a total and two independent flags, select and
 * isPlaying, that nothing here keeps in step.
 */
package com.lanneto.focoShort.bean.vod;

public class SeriesCountBean {

    private int startPos;
    private int endPos;
    private int total;
    private boolean select;
    private boolean isPlaying;

    public String getTitle() {
        // Builds the label from the stored bounds on every call, so startPos 1 and endPos 30 give
        // "1-30". total is not used, and the bounds are not checked for order.
        return startPos + "-" + endPos;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
