/*
 * Carries one error report: the API path, whether it came from HTTP, a message, a numeric code and
 * an optional ApiErrorBean.ApiLogBean with more detail. Values pass through the setters and
 * getters unchanged.
 */
package com.zenvovia.framework.mvvm.bean;

import com.zenvovia.framework.mvvm.bean.error.ApiErrorBean;

public class ErrorEvent {

    private String apiPath;

    private boolean isHttp;

    private String message;

    private int code;

    public String getApiPath() {
        return apiPath;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isHttp() {
        return isHttp;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHttp(boolean http) {
        isHttp = http;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null until setApiErrorBean runs; unlike the other fields it is an object, so readers must
     * check it before use.
     */
    private ApiErrorBean.ApiLogBean apiErrorBean;

    public ApiErrorBean.ApiLogBean getApiErrorBean() {
        return apiErrorBean;
    }

    public void setApiErrorBean(ApiErrorBean.ApiLogBean apiErrorBean) {
        this.apiErrorBean = apiErrorBean;
    }
}
