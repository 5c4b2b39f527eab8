/*
 * Groups the filter choices: countries and genres as lists of FilterConfigInfo, and years as plain
 * Strings. The getters and setters store and return the given lists as they are, with no copying.
 */
package com.lanneto.focoShort.bean.vod;

import java.util.List;

public class FilterConfigData {
    private List<com.lanneto.focoShort.bean.vod.FilterConfigInfo> countries;

    private List<com.lanneto.focoShort.bean.vod.FilterConfigInfo> genres;

    /**
     * Years are Strings, so any numeric sorting or range filtering is left to the caller.
     */
    private List<String> years;

    public List<com.lanneto.focoShort.bean.vod.FilterConfigInfo> getCountries() {
        return countries;
    }

    public List<com.lanneto.focoShort.bean.vod.FilterConfigInfo> getGenres() {
        return genres;
    }

    public List<String> getYears() {
        return years;
    }

    public void setCountries(List<com.lanneto.focoShort.bean.vod.FilterConfigInfo> countries) {
        this.countries = countries;
    }

    public void setGenres(List<com.lanneto.focoShort.bean.vod.FilterConfigInfo> genres) {
        this.genres = genres;
    }

    public void setYears(List<String> years) {
        this.years = years;
    }
}
