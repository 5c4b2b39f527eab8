/*
 * The answer of refresh: the new token.
 */
package com.lanneto.focoShort.api.resp;

public class RefreshBean {

    private String refresh;

    public String getRefresh() {
        return refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }
}
