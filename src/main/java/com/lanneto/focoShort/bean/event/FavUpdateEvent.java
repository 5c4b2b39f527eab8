/*
 * Carries a favourite status, a like status and an action type as ints, tied to an item through
 * its string code.
 */
package com.lanneto.focoShort.bean.event;

public class FavUpdateEvent {

    /**
     * Both statuses and actionType default to 0 when unset, so a 0 cannot be told apart from a
     * missing value.
     */
    private int fav_status;
    private int like_status;
    private String code;
    private int actionType;

    public int getActionType() {
        return actionType;
    }

    public String getCode() {
        return code;
    }

    public int getFav_status() {
        return fav_status;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFav_status(int fav_status) {
        this.fav_status = fav_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }
}
