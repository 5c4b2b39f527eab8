/*
 * Carries the result of a login as a flat record plus three nested static beans, GroupBean,
 * MealBean and SettingsBean, reached through getGroup, getMeal and getSettings. The outer bean and
 * the nested ones only store and return values: nothing is derived, checked or copied. Object
 * fields start null, and int and boolean fields start at 0 and false. A caller must therefore
 * null-check the nested beans before reading through them, and cannot tell an absent int from an
 * explicit zero.
 */
package com.lanneto.focoShort.bean.setting;

public class LoginBean {

    private String cookie;
    /**
     * The int codes cust_type, status and user_flag are stored without range checks, and the bean
     * gives no meaning to any particular value.
     */
    private int cust_type;
    /**
     * A primitive boolean, so it reads false until set. Its getter is isFirst_login, not
     * getFirst_login.
     */
    private boolean first_login;
    private GroupBean group;
    private String group_id;
    private MealBean meal;
    private String message;
    private String name;
    private String password;
    private String pay_url;
    private SettingsBean settings;
    private String sk;
    /**
     * Held as one String; this bean never splits or parses it.
     */
    private String smartv_list;
    private int status;
    private String token;
    private int user_flag;

    public String getCookie() {
        return cookie;
    }

    public int getCust_type() {
        return cust_type;
    }

    public GroupBean getGroup() {
        return group;
    }

    public String getGroup_id() {
        return group_id;
    }

    public MealBean getMeal() {
        return meal;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPay_url() {
        return pay_url;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public String getSk() {
        return sk;
    }

    public String getSmartv_list() {
        return smartv_list;
    }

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

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCust_type(int cust_type) {
        this.cust_type = cust_type;
    }

    public void setFirst_login(boolean first_login) {
        this.first_login = first_login;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMeal(MealBean meal) {
        this.meal = meal;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public void setSk(String sk) {
        this.sk = sk;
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

    public void setUser_flag(int user_flag) {
        this.user_flag = user_flag;
    }

    /**
     * Three String values with plain accessors. Nothing ties them to group_id in the outer bean,
     * which is stored and set separately, so the two can disagree.
     */
    public static class GroupBean {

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

    /**
     * The service-time fields are raw Strings, so any date parsing, or any comparison of
     * on_service_time against off_service_time, happens outside this class. Its package_name is
     * independent of every other package_name field in the program.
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
     * All four settings are primitive ints that default to 0 when unset. A reader therefore cannot
     * tell a missing value from an explicit 0, and no setter restricts the range.
     */
    public static class SettingsBean {

        private int is_epg;
        private int is_show;
        private int live_id;
        private int restricted;

        public int getIs_epg() {
            return is_epg;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getLive_id() {
            return live_id;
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

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public void setRestricted(int restricted) {
            this.restricted = restricted;
        }
    }
}
