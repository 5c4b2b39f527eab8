/*
 * Caches a user configuration record: account identity and token, status flags, limits, a score,
 * and nested group, meal, parameter and settings objects. Each private field is read and written
 * only through its getter and setter, which pass the value straight through with no checks. Four
 * static nested classes hold groups of sub-values. A new instance starts with zero for ints, false
 * for booleans and null for every reference until its setter runs.
 */
package com.zenvovia.framework.mvvm.bean;

public class ConfigCacheBean {

    private String alias;
    private String create_by;
    private int cust_type;
    /**
     * device_limit defaults to 0 when never set, which looks the same here as an explicit 0.
     */
    private int device_limit;
    private boolean first_login;
    /**
     * Typed as the top-level UserGroupBean (aaa, live, vod), not the nested GroupBean below, so
     * is_udp and valid have no slot here.
     */
    private UserGroupBean group;
    private String group_id;
    /**
     * Typed as UserMealBean, whose four string fields match the nested MealBean one for one.
     */
    private UserMealBean meal;
    private String message;
    private String name;
    private ParameterBean parameter;
    /**
     * Stored and returned exactly as set; the getter hands the same string back to any caller.
     */
    private String password;
    private String pay_url;
    private int score;
    private SettingsBean settings;
    /**
     * smartv_list is a single string, not a collection; any list structure inside it is left to
     * the caller.
     */
    private String smartv_list;
    private int status;
    private String token;
    /**
     * userValid and valid are independent flags with separate accessors; setting one never changes
     * the other.
     */
    private boolean userValid;
    private int user_flag;

    private boolean valid;

    public String getAlias() {
        return alias;
    }

    public String getCreate_by() {
        return create_by;
    }

    public int getCust_type() {
        return cust_type;
    }

    public int getDevice_limit() {
        return device_limit;
    }

    /**
     * Returns null until setGroup is called, so callers must check before reading live or vod from
     * it.
     */
    public UserGroupBean getGroup() {
        return group;
    }

    public String getGroup_id() {
        return group_id;
    }

    public UserMealBean getMeal() {
        return meal;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    /**
     * Like the other nested-object getters, this returns null until the matching setter has run.
     */
    public ParameterBean getParameter() {
        return parameter;
    }

    public String getPassword() {
        return password;
    }

    public String getPay_url() {
        return pay_url;
    }

    public int getScore() {
        return score;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public String getSmartv_list() {
        return smartv_list;
    }

    /**
     * Status is a raw int with no constants or range defined here; an unset record reports 0.
     */
    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public int getUser_flag() {
        return user_flag;
    }

    public boolean isFirst_login() {
        return first_login;
    }

    public boolean isUserValid() {
        return userValid;
    }

    public boolean isValid() {
        return valid;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public void setCust_type(int cust_type) {
        this.cust_type = cust_type;
    }

    public void setDevice_limit(int device_limit) {
        this.device_limit = device_limit;
    }

    public void setFirst_login(boolean first_login) {
        this.first_login = first_login;
    }

    public void setGroup(UserGroupBean group) {
        this.group = group;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMeal(UserMealBean meal) {
        this.meal = meal;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameter(ParameterBean parameter) {
        this.parameter = parameter;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public void setSmartv_list(String smartv_list) {
        this.smartv_list = smartv_list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserValid(boolean userValid) {
        this.userValid = userValid;
    }

    public void setUser_flag(int user_flag) {
        this.user_flag = user_flag;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }


    /**
     * Group data with a UDP switch held as an int and a validity flag held as a boolean; is_udp
     * accepts any int, not just 0 or 1.
     */
    public static class GroupBean {

        /**
         * aaa, live and vod repeat the fields of UserGroupBean.
         */
        private String aaa;
        private int is_udp;
        private String live;
        private boolean valid;
        private String vod;

        public String getAaa() {
            return aaa;
        }

        public int getIs_udp() {
            return is_udp;
        }

        public String getLive() {
            return live;
        }

        public String getVod() {
            return vod;
        }

        public boolean isValid() {
            return valid;
        }

        public void setAaa(String aaa) {
            this.aaa = aaa;
        }

        public void setIs_udp(int is_udp) {
            this.is_udp = is_udp;
        }

        public void setLive(String live) {
            this.live = live;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public void setVod(String vod) {
            this.vod = vod;
        }
    }

    /**
     * Package and customer names, plus on and off service times stored as strings; nothing parses
     * them or checks that on comes before off.
     */
    public static class MealBean {

        private String customer_name;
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

    /**
     * Numeric limits for CPU use, connection count and ts cache size; each defaults to 0, and the
     * setters accept any int, including negatives.
     */
    public static class ParameterBean {

        private int client_cpu_limit;
        private int connect_max;
        private int server_cpu_limit;
        private int ts_cache_max;

        public int getClient_cpu_limit() {
            return client_cpu_limit;
        }

        public int getConnect_max() {
            return connect_max;
        }

        public int getServer_cpu_limit() {
            return server_cpu_limit;
        }

        public int getTs_cache_max() {
            return ts_cache_max;
        }

        public void setClient_cpu_limit(int client_cpu_limit) {
            this.client_cpu_limit = client_cpu_limit;
        }

        public void setConnect_max(int connect_max) {
            this.connect_max = connect_max;
        }

        public void setServer_cpu_limit(int server_cpu_limit) {
            this.server_cpu_limit = server_cpu_limit;
        }

        public void setTs_cache_max(int ts_cache_max) {
            this.ts_cache_max = ts_cache_max;
        }
    }

    /**
     * Display and restriction settings stored as ints, not booleans; each starts at 0, and any int
     * is accepted.
     */
    public static class SettingsBean {

        private int is_epg;
        private int is_show;
        private int restricted;

        public int getIs_epg() {
            return is_epg;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getRestricted() {
            return restricted;
        }

        public void setIs_epg(int is_epg) {
            this.is_epg = is_epg;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setRestricted(int restricted) {
            this.restricted = restricted;
        }
    }
}
