/*
 * Holds three fixed Int fields plus a mutable cacheSize string.
 */
package com.lanneto.focoShort.bean.setting

data class SettingBean(
    val name: Int,
    val resource: Int,
    val pos: Int,
    var cacheSize: String
)
