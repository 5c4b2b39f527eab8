/*
 * Pairs a ProgramInfoBean with an int seriesNum so the two are kept together. seriesNum defaults
 * to 0 and is never checked against the program.
 */
package com.lanneto.focoShort.bean.vod;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;

/**
 * 短剧缓存数据
 */
public class ShortCacheBean {

    private ProgramInfoBean programInfoBean;
    private int seriesNum;

    public ProgramInfoBean getProgramInfoBean() {
        return programInfoBean;
    }

    public void setProgramInfoBean(ProgramInfoBean programInfoBean) {
        this.programInfoBean = programInfoBean;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }
}
