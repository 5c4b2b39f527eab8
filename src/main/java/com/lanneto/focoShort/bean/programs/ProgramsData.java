/*
 * One page of programs: item count, page number, total pages and the programs.
 */
package com.lanneto.focoShort.bean.programs;

import java.util.List;

public class ProgramsData {

    private int count;
    private int page;
    private int total_pages;
    private int show;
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

    public int getShow() {
        return show;
    }
}
