/*
 * Theme package fields; display_time is a boxed Long and may be null, unlike the int theme_type.
 */
package com.zenvovia.framework.mvvm.bean;

public class ThemeInfoBean {
    public String file_path;
    public String file_url;
    public String package_name;
    public String package_type;
    public int theme_type;
    public Long display_time;
}
