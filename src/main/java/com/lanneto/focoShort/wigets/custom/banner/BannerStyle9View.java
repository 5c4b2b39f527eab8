/*
 * Home block styles 205 and 209: a paged banner of program posters (a tap opens the player)
 * with its page indicator.
 */
package com.lanneto.focoShort.wigets.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;

import java.util.List;

import app.binding.BannerStyleNineBinding;
import app.home.banner.BannerPosterImageHolder;

/**
 * Serves both style 205 and style 209 blocks. The setters only store values that setBanner reads
 * later.
 */
public class BannerStyle9View extends RelativeLayout {

    public BannerStyleNineBinding binding;
    public FragmentManager fragmentManager;
    public String fromSource = "";

    public BannerStyle9View(Context context) {
        this(context, null);
    }

    public BannerStyle9View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BannerStyleNineBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * Follows the same order as the other paged banners: configure the holder, set the adapter,
     * link the indicator, then create the pages from the list. Only fromSource reaches the holder.
     */
    public void setBanner(List<ProgramInfoBean> programs) {
        BannerPosterImageHolder holder = new BannerPosterImageHolder();
        holder.setFromSource(fromSource);
        binding.bannerView.setAdapter(holder);
        // The indicator must be attached before create(programs) builds the pages.
        binding.bannerView.setIndicatorView(binding.indicatorView);
        binding.bannerView.create(programs);
    }
}
