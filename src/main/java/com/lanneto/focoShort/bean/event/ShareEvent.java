/*
 * Pairs a share code with a share name as two strings, both null until set.
 */
package com.lanneto.focoShort.bean.event;

public class ShareEvent {
    private String shareCode;
    private String shareName;

    public String getShareCode() {
        return shareCode;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }
}
