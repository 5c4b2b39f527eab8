/*
 * Wraps one page of ColumnBean results together with a count, the current page number and the
 * total page count, all set without checks.
 */
package com.lanneto.focoShort.bean.columns;

import java.util.List;

public class ColumnDataBean {

    private int count;
    private List<ColumnBean> data;
    /**
     * page and total_pages default to 0, and nothing here keeps page within 1 to total_pages.
     */
    private int page;
    private int total_pages;

    public int getCount() {
        return count;
    }

    public List<ColumnBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<ColumnBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
