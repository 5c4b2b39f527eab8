/*
 * The analytics events the app logs; item_name is the event name sent to the analytics services.
 */
package com.lanneto.focoShort.utlis.firebase;

/**
 * Each of the 25 constants passes its own name as item_name, so getItem_name() returns the same
 * text as name(). For example, login_Success gives "login_Success", mixed case included. Renaming
 * a constant changes the logged event name only if its string argument is edited as well.
 */
public enum AnalyticsEvent {
    app_active_event("app_active_event"),
    app_active_failure_event("app_active_failure_event"),
    af_admob_revenue("af_admob_revenue"),
    af_google_pay("af_google_pay"),
    api_failure("api_failure"),
    delete_user("delete_user"),
    fav_short("fav_short"),
    first_open("first_open"),
    home_banner("home_banner"),
    like_short("like_short"),
    login("login"),
    login_Success("login_Success"),
    login_failure("login_failure"),
    player_buffer_end("player_buffer_end"),
    player_buffer_start("player_buffer_start"),
    player_error("player_error"),
    player_ready("player_ready"),
    player_start_load("player_start_load"),
    proxy_failure("proxy_failure"),
    search_short("search_short"),
    share_short("share_short"),
    short_for_you("short_for_you"),
    user_use_count_day("user_use_count_day"),
    user_use_time_day("user_use_time_day"),
    vod_program("vod_program");

    private final String item_name;

    AnalyticsEvent(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_name() {
        return item_name;
    }
}
