/*
 * Mutable holder pairing a headAvatar string with an adPath string.
 */
package com.lanneto.focoShort.bean.setting

data class MineData(var headAvatar:String,var adPath:String)
