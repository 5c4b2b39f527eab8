/*
 * One page of programs (item count, page number, total pages and the programs, as
 * HistoryAndFavData holds them) and the show flag that VodDetailBean reads.
 */
package com.lanneto.focoShort.bean.programs;

import com.lanneto.focoShort.bean.vod.HistoryAndFavData;

public class ProgramsData extends HistoryAndFavData {

    private int show;

    public int getShow() {
        return show;
    }
}
