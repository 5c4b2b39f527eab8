/*
 * Pairs a sequence number with a StreamingBean list, empty by default.
 */
package com.lanneto.focoShort.bean.setting

import com.lanneto.focoShort.bean.programs.StreamingBean

data class ShortInfoData(var sequence:Int,var seriesNumbersList:List<StreamingBean> = ArrayList())
