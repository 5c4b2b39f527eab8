/*
 * The "Mine" tab: the user's avatar, nick, id and level over the theme images, and the entries to
 * sign-in (a tap on a guest's info), history, settings, feedback, languages, versions and about.
 * The user comes from the cache at once and from info on every refresh; an account change
 * (KEY_UPDATE_USER_INFO) asks info again.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.bean.setting.MineData;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.ui.activity.login.SignInAct;
import com.lanneto.focoShort.ui.activity.setting.AboutUsAct;
import com.lanneto.focoShort.ui.activity.setting.FeedBackAct;
import com.lanneto.focoShort.ui.activity.setting.LanguagesAct;
import com.lanneto.focoShort.ui.activity.setting.SettingMainAct;
import com.lanneto.focoShort.ui.activity.setting.VersionInfoAct;
import com.lanneto.focoShort.ui.activity.vod.VodHistoryAct;

import app.common.util.PosterLoader;
import app.common.util.UserCacheManager;
import callback.ApiCallback;

/**
 * Expects initData, initEvent and initObserve to bind one view model and one layout binding; every
 * user update ends in showUser.
 */
public class MineFragment extends HiltMineFragmentBase {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public SettingViewModel obtainAutoViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity.
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cached user shows before any network answer; with no cache showUser returns early
        // and the layout's own texts stay.
        showUser(UserCacheManager.getInstance().getCacheUser());
        // Each theme image is set only for a non-empty path, so with no ad path ivMineVipBg keeps
        // the visibility its layout gives it.
        getViewModel().showMineImage(new ApiCallback<MineData>() {
            @Override
            public void OnApiData(MineData data) {
                if (!TextUtils.isEmpty(data.getHeadAvatar())) PosterLoader.showPoster(data.getHeadAvatar(), getBinding().ivAvatarBg);
                if (!TextUtils.isEmpty(data.getAdPath())) {
                    getBinding().ivMineVipBg.setVisibility(View.VISIBLE);
                    PosterLoader.showPoster(data.getAdPath(), getBinding().ivMineVipBg);
                }
            }
        });
        // The fresh user arrives through getUserInfoLiveData, observed in initObserve, not as a
        // return value here.
        getViewModel().getUserInfo(false);
    }

    @Override
    public void initEvent() {
        // The refresh spinner is stopped only in the live data observer, so it keeps spinning
        // until the live data emits again.
        getBinding().refresh.setOnRefreshListener(() -> getViewModel().getUserInfo(false));
        getBinding().llUserInfo.setOnClickListener(v -> {
            UserInfoBean user = UserCacheManager.getInstance().getCacheUser();
            // Only a missing user or one with an empty provider opens sign-in; a tap by a
            // signed-in user does nothing.
            if (user == null || TextUtils.isEmpty(user.getProvider())) startActivityByClass(SignInAct.class);
        });
        getBinding().settingList.setOnClickListener(v -> VodHistoryAct.toHistoryAct(context, getString(R.string.setting_my_list)));
        getBinding().settingConfiguration.setOnClickListener(v -> startActivityByClass(SettingMainAct.class));
        getBinding().settingFeedback.setOnClickListener(v -> startActivityByClass(FeedBackAct.class));
        getBinding().settingLengua.setOnClickListener(v -> startActivityByClass(LanguagesAct.class));
        getBinding().settingUpdate.setOnClickListener(v -> startActivityByClass(VersionInfoAct.class));
        getBinding().settingAboutUs.setOnClickListener(v -> startActivityByClass(AboutUsAct.class));
    }

    @Override
    public void initObserve() {
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack observers or touch an old binding.
        getViewModel().getUserInfoLiveData().observe(getViewLifecycleOwner(), user -> {
            getBinding().refresh.setRefreshing(false);
            showUser(user);
        });
        // Every event on this key refetches the user; its String payload is ignored.
        LiveEventBus.get("KEY_UPDATE_USER_INFO", String.class).observe(getViewLifecycleOwner(), s -> getViewModel().getUserInfo(false));
    }

    public void showUser(UserInfoBean user) {
        if (user == null) return;
        // An empty provider marks a guest, whose nick line shows the login button text instead of
        // the nick; the id, level and avatar still show for guests.
        boolean guest = TextUtils.isEmpty(user.getProvider());
        getBinding().tvNick.setText(guest ? getString(R.string.btn_login) : user.getNick());
        getBinding().tvId.setText("ID:" + user.getName());
        getBinding().tvSign.setText(String.format(getString(R.string.mi_profile_level), user.getLevel()));
        PosterLoader.showMainePoster(user.getPhoto(), getBinding().ivAvatar, R.mipmap.default_img_avatar);
    }
}
