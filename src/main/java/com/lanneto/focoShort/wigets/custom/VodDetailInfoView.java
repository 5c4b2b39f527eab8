/*
 * Shows a program's title and rating in an inflated detail layout. setVodDetailInfo fills both
 * from a ProgramInfoBean and measures the title against the screen width to choose between a
 * 30-character cut and the full text.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.binding.VodDetailInfoBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;

import screen.ScreenUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * desc:电影、电视剧等评分介绍
 */
public class VodDetailInfoView extends LinearLayout {

    public View contentView;
    public Context context;
    public VodDetailInfoBinding binding;
    /**
     * Last bean passed to setVodDetailInfo, stored even when it is null.
     */
    public ProgramInfoBean info;

    //---代码中实例化时，用这个构造函数。
    public VodDetailInfoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    //---在java代码中实例化LinearLayout时，有些属性不能直接设置，这时可以在xml中定义好，
    // 让这里能自动获得(解释标签和属性)，就是为了解决代码不能直接设置的问题，不如布局的宽、高，
    // 就不能直接在java代码中进行设置。
    public VodDetailInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public VodDetailInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * Every constructor calls this after setting the context field, because inflation uses it; the
     * content spans the full width and wraps its height.
     */
    public void initView() {
        contentView = View.inflate(context, R.layout.view_vod_detail_info, null);
        binding = VodDetailInfoBinding.bind(contentView);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
    }

    public void setVodDetailInfo(ProgramInfoBean info) {
        this.info = info;
        if (null != info) {
            String name = info.getTitle();
            // A fresh paint given the name view's text size measures the title in pixels as it
            // would render there.
            TextPaint paint = new TextPaint();
            paint.setTextSize(binding.tvVodName.getTextSize()); // 设置字体大小
            float textWidth = paint.measureText(name);
            // When the measured width is below the screen width minus 60 dp, the title is cut to
            // at most its first 30 characters: a 12-character title stays whole and a 40-character
            // one keeps characters 0–29. Otherwise the full title is set.
            if (ScreenUtils.getScreenWidth(getContext()) - AutoSizeUtils.dp2px(getContext(), 60) > textWidth) //测量出宽度就切
            {
                int len = name.length(); //截取字符 字符串切割 截取需要的长度  大于需要的长度的就截最大长度 小于的 就直接从0开始截
                name = name.substring(0, len > 30 ? 30 : len);
                binding.tvVodName.setText(name);
            } else {
                binding.tvVodName.setText(info.getTitle());
            }
            // A null or empty rating leaves the previous text in place. Otherwise the string is
            // parsed and shown in float form, so "7" displays as "7.0".
            if (!TextUtils.isEmpty(info.getVote_average())) {
                float score = Float.parseFloat(info.getVote_average());
                binding.tvRating.setText(score + "");
            }
        }
    }
}
