/*
 * A view model made by Hilt's factory in one of the app's activities (App from the manifest, its
 * Dagger graph, Retrofit over the OkHttp client) loads the user's info from the stand-in server.
 */
package com.lanneto.focoShort;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.ui.activity.setting.AboutUsAct;

import focoserver.StubServer;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewModelGraphTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("focoshort.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void settingViewModelLoadsUserInfoFromServer() throws Exception {
        AboutUsAct activity = Robolectric.buildActivity(AboutUsAct.class).setup().get();
        SettingViewModel viewModel = new ViewModelProvider(activity).get(SettingViewModel.class);

        viewModel.getUserInfo(false);
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getUserInfoLiveData().getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        UserInfoBean info = viewModel.getUserInfoLiveData().getValue();
        assertNotNull(info);
        assertFalse(TextUtils.isEmpty(info.getToken()));
    }
}
