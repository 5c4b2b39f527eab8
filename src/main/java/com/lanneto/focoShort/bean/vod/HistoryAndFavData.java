/*
 * Holds one page of ProgramInfoBean results together with count, page and total_pages. The three
 * ints are stored as set and are never checked against each other or against the size of data. A
 * caller that pages through results must therefore compare page with total_pages itself.
 */
package com.lanneto.focoShort.bean.vod;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;

import java.util.List;

public class HistoryAndFavData {

    private int count;
    private int page;
    private int total_pages;
    private List<ProgramInfoBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<ProgramInfoBean> getData() {
        return data;
    }

    public void setData(List<ProgramInfoBean> data) {
        this.data = data;
    }

}
