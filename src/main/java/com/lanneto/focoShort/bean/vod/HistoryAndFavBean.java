/*
 * Wraps one named section of history or favorites data and maps its tag_type text to an item type
 * for a list consumer.
 */
package com.lanneto.focoShort.bean.vod;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryAndFavBean implements MultiItemEntity {

    private String name;
    private HistoryAndFavData data;
    private String tag_type;

    public HistoryAndFavData getData() {
        return data;
    }

    public void setData(HistoryAndFavData data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        // TextUtils.equals is null-safe, so a null tag_type matches nothing and falls through to
        // 1, as does any unknown text. For example, "more" gives 5000, "more_end" gives 100 and
        // "x" gives 1.
        if (TextUtils.equals(tag_type, "history")) {
            return 0;
        } else if (TextUtils.equals(tag_type, "more")) {
            return 5000;
        } else if (TextUtils.equals(tag_type, "more_end")) {
            return 100;
        } else {
            return 1;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag_type() {
        return tag_type;
    }

    public void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }
}
