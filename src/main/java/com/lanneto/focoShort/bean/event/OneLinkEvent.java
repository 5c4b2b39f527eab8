/*
 * Bundles an event type string, a map of string-keyed values and an AppsFlyer DeepLinkResult, each
 * set independently with no checks.
 */
package com.lanneto.focoShort.bean.event;

import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Map;

public class OneLinkEvent {
    private String type;
    private Map<String, Object> map;
    private DeepLinkResult deepLinkResult;

    public DeepLinkResult getDeepLinkResult() {
        return deepLinkResult;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public String getType() {
        return type;
    }

    public void setDeepLinkResult(DeepLinkResult deepLinkResult) {
        this.deepLinkResult = deepLinkResult;
    }

    /**
     * The map reference is stored as given, so later changes to the caller's map show through
     * getMap().
     */
    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public void setType(String type) {
        this.type = type;
    }
}
