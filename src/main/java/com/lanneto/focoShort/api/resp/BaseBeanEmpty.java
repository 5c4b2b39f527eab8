/*
 * An API answer without data: code and msg, as BaseResultBean holds them.
 */
package com.lanneto.focoShort.api.resp;

import com.zenvovia.framework.mvvm.bean.BaseResultBean;

public class BaseBeanEmpty extends BaseResultBean {
}
