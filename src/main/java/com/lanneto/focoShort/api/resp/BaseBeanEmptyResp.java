/*
 * The outcome of a request whose answer has no data: whether it succeeded and which operation
 * (type) it was.
 */
package com.lanneto.focoShort.api.resp;

public class BaseBeanEmptyResp {

    private boolean success;
    private int type;

    public BaseBeanEmptyResp(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }
}
