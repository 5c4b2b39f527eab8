/*
 * Holds one item identifier string, compared by value as a data class.
 */
package com.lanneto.focoShort.bean

data class ItemBean(
    val vItemId: String
)
