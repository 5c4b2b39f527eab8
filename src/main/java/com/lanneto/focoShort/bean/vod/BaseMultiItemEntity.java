/*
 * Base of the beans that one list shows in several layouts; each subclass reports its layout
 * through getItemType.
 */
package com.lanneto.focoShort.bean.vod;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItemEntity implements MultiItemEntity {
}
