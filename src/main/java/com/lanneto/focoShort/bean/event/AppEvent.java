/*
 * The result of an app update download, sent on KEY_UPDATE_APP: success, the saved file and its MD5,
 * or the message to show.
 */
package com.lanneto.focoShort.bean.event;

public class AppEvent {

    private boolean downloadSuccess;
    private String message;
    private String md5;
    private String filePath;

    public boolean isDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
