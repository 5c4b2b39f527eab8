/*
 * The main screen (act_main_layout): a pager of the tabs Home (DiscoverFragment), My List
 * (IndexFragment), For you (ShortVideoFragment) and Mine (MineFragment), switched from the bottom
 * bar. A switch sets MainPosManager's position, 1 to 4 in bar order, and the For-you feed plays only at 3. On start
 * it asks for the user, the update and the notification that MainBaseActivity turns into dialogs,
 * downloads the theme images the splash shows next time, starts the ad SDK, and opens the program
 * of a share code handed on by the splash, at the episode its share name gives. My List's discover
 * button (KEY_LIST_DISCOVER) switches to Home.
 */
package com.lanneto.focoShort.ui.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.common.util.MainPosManager;
import app.common.util.ThemeManager;
import app.fragment.DiscoverFragment;
import app.fragment.IndexFragment;
import app.fragment.MineFragment;
import app.fragment.ShortVideoFragment;
import app.main.HiltMainActivity;
import callback.ApiCallback;
import pager.MainPagerAdapter;

public class MainAct extends HiltMainActivity {
    public final List<Fragment> fragments = new ArrayList<>();
    public View[] tabs;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fragments.add(new DiscoverFragment());
        fragments.add(new IndexFragment());
        videoPlayer = new ShortVideoFragment();
        fragments.add(videoPlayer);
        fragments.add(new MineFragment());
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(fragments);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        tabs = new View[]{getBinding().llIndex, getBinding().llRetirar, getBinding().llShort, getBinding().llMine};
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(v -> selectTab(position));
        }
        selectTab(0);

        registerLiveEventObservers();
        getViewModel().getUserInfo();
        getViewModel().getUpdateInfo(false);
        getViewModel().notification();
        ThemeManager.getInstance().downLoadAll();
        getViewModel().initAdmob(new ApiCallback<String>() {
            @Override
            public void OnApiData(String result) {
                AdManager.get().loadInterstitialAd(mActivity);
            }
        });
        LiveEventBus.get("KEY_LIST_DISCOVER", String.class).observe(this, s -> selectTab(0));
        sharedCode = getIntent().getStringExtra("shareCode");
        sharedName = getIntent().getStringExtra("shareName");
        loadSharedProgram(sharedCode);
        handleDeepLinkIntent(getIntent());
    }

    public void selectTab(int position) {
        getBinding().viewPager.setCurrentItem(position, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
        MainPosManager.getInstance().setMainPos(position + 1);
        schedulePlayerReset(position == 2 ? "tv_play" : "tv_pause");
    }
}
