/*
 * Holds three strings, aaa, live and vod, each copied straight in and out by its setter and
 * getter; all are null until set.
 */
package com.zenvovia.framework.mvvm.bean;

public class UserGroupBean {

    private String aaa;
    private String live;
    private String vod;

    public String getAaa() {
        return aaa;
    }

    public String getLive() {
        return live;
    }

    public String getVod() {
        return vod;
    }

    public void setAaa(String aaa) {
        this.aaa = aaa;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setVod(String vod) {
        this.vod = vod;
    }
}
