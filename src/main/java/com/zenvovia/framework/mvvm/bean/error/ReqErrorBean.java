/*
 * Bundles a request URL with slots for four error payloads: ApiErrorBean, LiveErrorBean,
 * VirusErrorBean and VodErrorBean. Each slot is independent and null until set, and nothing here
 * requires or prevents filling more than one.
 */
package com.zenvovia.framework.mvvm.bean.error;

public class ReqErrorBean {

    /**
     * Holds the ApiErrorBean even though its accessors are named getErrorBean and setErrorBean,
     * unlike the other slots, whose names follow their types.
     */
    private ApiErrorBean errorBean;
    private LiveErrorBean liveErrorBean;
    private String reqUrl;
    private VirusErrorBean virusErrorBean;
    private VodErrorBean vodErrorBean;

    public ApiErrorBean getErrorBean() {
        return this.errorBean;
    }

    public LiveErrorBean getLiveErrorBean() {
        return this.liveErrorBean;
    }

    public String getReqUrl() {
        return this.reqUrl;
    }

    public VirusErrorBean getVirusErrorBean() {
        return this.virusErrorBean;
    }

    public VodErrorBean getVodErrorBean() {
        return this.vodErrorBean;
    }

    public void setErrorBean(ApiErrorBean errorBean) {
        this.errorBean = errorBean;
    }

    public void setLiveErrorBean(LiveErrorBean liveErrorBean) {
        this.liveErrorBean = liveErrorBean;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public void setVirusErrorBean(VirusErrorBean virusErrorBean) {
        this.virusErrorBean = virusErrorBean;
    }

    public void setVodErrorBean(VodErrorBean vodErrorBean) {
        this.vodErrorBean = vodErrorBean;
    }
}
