/*
 * A native player error for one registered play event: its key, event name, code and reason.
 */
package com.zenvovia.framework.mvvm.bean;

public class ErrorPlay {

    private String key;
    private String eventName;
    private String code;
    private String reason;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
