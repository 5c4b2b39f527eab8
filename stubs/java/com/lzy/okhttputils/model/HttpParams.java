/*
 * Stand-in for HttpParams of lzy okhttputils (com.lzy.net:okhttputils), which no registry serves:
 * the form fields of a request, in insertion order. A null value is left out.
 */
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }
}
