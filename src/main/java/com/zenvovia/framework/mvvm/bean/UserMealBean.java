/*
 * Holds a customer's meal package: customer and package names with on and off service times, all
 * strings copied unchanged by their setters and getters. The same four fields appear in
 * ConfigCacheBean.MealBean.
 */
package com.zenvovia.framework.mvvm.bean;

public class UserMealBean {

    private String customer_name;
    /**
     * Service times are kept as given; nothing here parses them or checks their order.
     */
    private String off_service_time;
    private String on_service_time;
    private String package_name;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getOff_service_time() {
        return off_service_time;
    }

    public String getOn_service_time() {
        return on_service_time;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setOff_service_time(String off_service_time) {
        this.off_service_time = off_service_time;
    }

    public void setOn_service_time(String on_service_time) {
        this.on_service_time = on_service_time;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
