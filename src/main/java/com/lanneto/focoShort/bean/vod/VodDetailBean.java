/*
 * Wraps one of several kinds of detail-page content and reports which kind it is through
 * getItemType, based on which fields are set.
 */
package com.lanneto.focoShort.bean.vod;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.ProgramsData;

/**
 * 点播详情数据合集
 */
public class VodDetailBean extends BaseMultiItemEntity {
    private ProgramInfoBean programInfoBean;
    private ProgramsData programsData;
    private VodQueryBean vodQueryBean;
    private boolean isFootEmpty;

    @Override
    public int getItemType() {
        // The checks run in a fixed order, so a set programInfoBean always wins and gives 0, even
        // when programsData is also set. Otherwise, programsData with getShow() equal to 0 gives
        // 1. Any other case gives 100 if isFootEmpty is true, else 2; for example, programsData
        // with getShow() equal to 1 and no foot flag gives 2.
        if (programInfoBean != null) {
            return 0;
        } else if (programsData != null && programsData.getShow() == 0) {
            return 1;
        } else {
            if (isFootEmpty()) {
                return 100;
            }
            return 2;
        }
    }

    public ProgramInfoBean getProgramInfoBean() {
        return programInfoBean;
    }

    public void setProgramInfoBean(ProgramInfoBean programInfoBean) {
        this.programInfoBean = programInfoBean;
    }

    public ProgramsData getProgramsData() {
        return programsData;
    }

    public void setProgramsData(ProgramsData programsData) {
        this.programsData = programsData;
    }

    public VodQueryBean getVodQueryBean() {
        return vodQueryBean;
    }

    public void setVodQueryBean(VodQueryBean vodQueryBean) {
        this.vodQueryBean = vodQueryBean;
    }

    public boolean isFootEmpty() {
        return isFootEmpty;
    }

    public void setFootEmpty(boolean footEmpty) {
        isFootEmpty = footEmpty;
    }

}
