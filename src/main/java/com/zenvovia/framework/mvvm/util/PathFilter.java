/*
 * Reports whether a non-empty URL contains any excludedPaths entry as a plain substring, so
 * "/api/refresh" matches, while null or empty URLs never match.
 */
package com.zenvovia.framework.mvvm.util;

import android.text.TextUtils;

public class PathFilter {
    public static String[] excludedPaths = {"logout","refresh"};

    public static boolean filterPath(String url){
        if(excludedPaths!=null){
            for(String excludedPath : excludedPaths){
                if(!TextUtils.isEmpty(url)  && url.contains(excludedPath)){
                    return true;
                }
            }
        }
        return false;
    }

}
