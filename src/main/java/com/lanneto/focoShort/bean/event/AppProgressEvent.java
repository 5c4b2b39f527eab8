/*
 * Carries a progress value as an int alongside current and total counts held as longs.
 */
package com.lanneto.focoShort.bean.event;

public class AppProgressEvent {
    private int progress;
    private long mCurrent;
    private long total;

    public long getCurrent() {
        return mCurrent;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public void setCurrent(long current) {
        mCurrent = current;
    }

    /**
     * progress is stored as given, not derived from current and total, so callers must keep the
     * three consistent.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
