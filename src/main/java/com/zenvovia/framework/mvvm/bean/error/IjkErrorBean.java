/*
 * Tracks retry and reporting state for one failing playback URL: player resets, logs sent, and the
 * time of the last send-count update, which gates further sends.
 */
package com.zenvovia.framework.mvvm.bean.error;

public class IjkErrorBean {

    private String playurl;
    //记录当前sendCount更新的时间
    private long recordTime;
    //当前url重置播放器的次数
    private int resetCount;
    //记录当前失败Url上报日志的次数
    private int sendCount;
    private boolean success;
    private String url;

    public String getPlayurl() {
        return this.playurl;
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public int getResetCount() {
        return this.resetCount;
    }

    public int getSendCount() {
        return this.sendCount;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * True while resetCount is 0, 1 or 2 and false from 3 on.
     */
    public boolean isResetMaxCount() {
        return this.resetCount < 3;
    }

    /**
     * True if fewer than 15 sends or more than 3600000 ms since recordTime; e.g. sendCount 20 set 30
     * minutes ago gives false, while recordTime left at 0 lets every send through.
     */
    public boolean isSendLog() {
        long remainMills = System.currentTimeMillis() - this.recordTime;
        return this.sendCount < 15 || remainMills > 3600000;
    }

    /**
     * Same rule as isSendLog, but with a limit of 3 sends.
     */
    public boolean isSendVodLog() {
        long remainMills = System.currentTimeMillis() - this.recordTime;
        return this.sendCount < 3 || remainMills > 3600000;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setResetCount(int resetCount) {
        this.resetCount = resetCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
