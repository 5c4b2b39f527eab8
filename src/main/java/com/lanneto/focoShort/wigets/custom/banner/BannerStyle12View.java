/*
 * Home block style 201: a paged banner of program artwork (a tap opens the player) with its page
 * indicator.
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

import app.binding.BannerStyle12Binding;
import app.home.banner.BannerOneImageManagedHolder;

/**
 * Unlike the looping banners, this one gets its indicator through bannerView itself, not through a
 * page listener.
 */
public class BannerStyle12View extends RelativeLayout {

    public BannerStyle12Binding binding;
    public FragmentManager fragmentManager;
    public String fromSource = "";

    public BannerStyle12View(Context context) {
        this(context, null);
    }

    public BannerStyle12View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BannerStyle12Binding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * The order matters. The holder gets the manager and source before it is set as the adapter,
     * the indicator is linked next, and create(programs) comes last so it starts with both in
     * place. fragmentManager must therefore be set before this call.
     */
    public void setBanner(List<ProgramInfoBean> programs) {
        BannerOneImageManagedHolder holder = new BannerOneImageManagedHolder();
        holder.setManager(fragmentManager);
        holder.setFromSource(fromSource);
        binding.bannerView.setAdapter(holder);
        // Links the indicator view to the banner before create, so the banner can drive it from
        // the first page on.
        binding.bannerView.setIndicatorView(binding.indicatorView);
        binding.bannerView.create(programs);
    }
}
