/*
 * Title over a block of the "My List" tab. In the history style (setHistoryTitle(name, true)) it
 * ends with an arrow and a tap opens the full watch history under that title.
 */
package com.lanneto.focoShort.wigets.custom.vod;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanneto.focoShort.ui.activity.vod.VodHistoryAct;

public class RecommendTitleView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvMore;

    public RecommendTitleView(Context context) {
        this(context, null);
    }

    public RecommendTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(16);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvMore = new TextView(context);
        tvMore.setText("›");
        tvMore.setTextColor(Color.GRAY);
        tvMore.setTextSize(20);
        addView(tvMore);
    }

    public void setHistoryTitle(String title, boolean history) {
        tvTitle.setText(title);
        tvMore.setVisibility(history ? VISIBLE : GONE);
        if (history) {
            setOnClickListener(v -> VodHistoryAct.toHistoryAct(getContext(), title));
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
