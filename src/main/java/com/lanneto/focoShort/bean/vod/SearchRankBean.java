/*
 * An empty class: it declares no fields, methods or behavior of its own.
 */
package com.lanneto.focoShort.bean.vod;

public class SearchRankBean {
}
