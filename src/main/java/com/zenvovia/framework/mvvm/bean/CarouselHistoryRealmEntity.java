/*
 * Holds one carousel history record as plain strings: a user id, channel number, column code,
 * code, and creation and update times. Every field is public and is also exposed through a getter
 * and setter pair that reads or writes it directly with no validation, so both paths see the same
 * value.
 */
package com.zenvovia.framework.mvvm.bean;

public class CarouselHistoryRealmEntity {

    public String userId;
    public String channel_number;
    public String column_code;
    public String code;
    /**
     * Times are stored as received; nothing here parses or orders them.
     */
    public String update_time;
    public String create_time;

    public String getChannel_number() {
        return channel_number;
    }

    public String getCode() {
        return code;
    }

    public String getColumn_code() {
        return column_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannel_number(String channel_number) {
        this.channel_number = channel_number;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColumn_code(String column_code) {
        this.column_code = column_code;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
