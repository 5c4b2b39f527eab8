/*
 * Home block style 211: a looping banner of programs (artwork, title, episode count and rating;
 * a tap opens the player) with a dot indicator that follows the pages.
 */
package com.lanneto.focoShort.wigets.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import app.binding.BannerStyle11Binding;
import app.home.banner.EspecialBannerAdapter;

/**
 * Same flow as the style-210 banner, with a different adapter. fragmentManager and fromSource are
 * read only when setBanner runs, so set them first.
 */
public class BannerStyle11View extends RelativeLayout {

    public BannerStyle11Binding binding;
    public FragmentManager fragmentManager;
    public String fromSource = "";

    public BannerStyle11View(Context context) {
        this(context, null);
    }

    public BannerStyle11View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BannerStyle11Binding.inflate(LayoutInflater.from(context), this, true);
        // Only onPageSelected does work: it moves the wide dot of the indicator to the page shown.
        binding.banner1.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * Builds a fresh adapter on every call. programs must not be null, because its size sets the
     * dot count.
     */
    public void setBanner(List<ProgramInfoBean> programs) {
        EspecialBannerAdapter adapter = new EspecialBannerAdapter(programs);
        // This adapter also takes the view's own Context, which the style-210 adapter does not
        // receive.
        adapter.setContext(getContext());
        adapter.setManager(fragmentManager);
        adapter.setFromSource(fromSource);
        binding.banner1.setAdapter(adapter);
        // The dot count equals the list size, and selection restarts at the first dot for each new
        // list.
        binding.indicator.setCount(programs.size());
        binding.indicator.setCurrent(0);
    }
}
