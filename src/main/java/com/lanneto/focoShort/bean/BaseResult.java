/*
 * The envelope of every API answer: code (200 = success) and msg, as BaseResultBean holds them,
 * and the typed data.
 */
package com.lanneto.focoShort.bean;

import com.zenvovia.framework.mvvm.bean.BaseResultBean;

import app.hub.api.ApiConstants;

public class BaseResult<T> extends BaseResultBean {

    private T data;

    public boolean isSuccess() {
        return getCode() == ApiConstants.HTTP_OK;
    }

    public T getData() {
        return data;
    }
}
