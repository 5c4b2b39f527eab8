/*
 * One filter choice (a country or genre name) and whether it is selected.
 */
package com.lanneto.focoShort.bean.vod;

public class FilterConfigInfo {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
