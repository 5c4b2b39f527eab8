/*
 * Holds one page of BlockDataBean results together with the page number, a count and the total
 * page count. It only stores values and does no checks or paging itself.
 */
package com.lanneto.focoShort.bean.vod;

import java.util.List;

public class VodRecommendListBean {

    private int count;
    /**
     * Null until setData is called; getData returns this same list reference.
     */
    private List<BlockDataBean> data;
    private int page;
    private int total_pages;

    public int getCount() {
        return count;
    }

    public List<BlockDataBean> getData() {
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

    public void setData(List<BlockDataBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }


}
