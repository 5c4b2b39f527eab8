/*
 * The account screens against the stand-in server: sign-in through the TikTok stand-in's redirect
 * (the session outlives a refused request and ends with sign-out), Google's and Facebook's taps back
 * from their SDKs' screens, feedback, the store after "Clear cache", and account deletion after the
 * countdown, the policy tick and the confirm dialog; About us opens the site's agreement page; a
 * language picked in Languages is the one the app applies.
 */
package com.lanneto.focoShort.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.ui.activity.login.SignInAct;
import com.lanneto.focoShort.ui.activity.main.MainAct;
import com.zenvovia.framework.mvvm.util.DeviceUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.binding.ActLanguagesListBinding;
import app.binding.ActSignInBinding;
import app.binding.DeregisterUserBinding;
import app.binding.FeedbackActivityBinding;
import app.binding.SettingMainBinding;
import app.common.util.AppUtils;
import app.common.util.UserCacheManager;
import cache.AppDataStore;
import focoserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tiktokSignInKeepsItsSessionUntilSignOut() throws Exception {
        // Mine, on MainAct, opens sign-in; MainAct handles the app's request errors and has
        // initialised the Facebook SDK that SignInAct registers with. First the device's guest.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        await(() -> !DeviceUtil.getToken().isEmpty());
        ActivityController<SignInAct> controller = Robolectric.buildActivity(SignInAct.class).setup();
        SignInAct act = controller.get();
        ActSignInBinding binding = act.getBinding();
        await(() -> binding.llTiktok.getVisibility() == View.VISIBLE);
        binding.llTiktok.performClick();
        await(() -> shadowOf(act).peekNextStartedActivity() != null);
        // The stand-in returns through the redirect, as TikTok's browser page would.
        Intent redirect = shadowOf(act).getNextStartedActivity();
        controller.newIntent(redirect);
        await(act::isFinishing);
        UserInfoBean user = UserCacheManager.getInstance().getCacheUser();
        assertEquals("tiktok", user.getProvider());
        assertEquals(user.getToken(), DeviceUtil.getToken());

        // A refused request (feedback of spaces only) leaves the session as it is.
        FeedbackActivityBinding feedback = (FeedbackActivityBinding) Robolectric.buildActivity(FeedBackAct.class).setup().get().getBinding();
        feedback.edtContent.setText(" ");
        feedback.edtEmail.setText("me@example.com");
        int toasts = ShadowToast.shownToastCount();
        feedback.btnSure.performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(user.getToken(), DeviceUtil.getToken());
        assertEquals("422:info is empty", toastText());

        SettingMainAct settings = Robolectric.buildActivity(SettingMainAct.class).setup().get();
        settings.findViewById(R.id.btn_login_out).performClick();
        await(settings::isFinishing);
        assertEquals("", UserCacheManager.getInstance().getCacheUser().getProvider());
        main.pause().stop().destroy();
    }

    /** Runs the SDK screen that the tap opened and hands its result back to the sign-in screen. */
    private static void returnFromSdk(SignInAct act, Class<? extends Activity> sdk) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(sdk.getName(), started.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(sdk, started.intent).setup().get();
        await(screen::isFinishing);
        shadowOf(act).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void googleAndFacebookTapsComeBackFromTheirSdks() throws Exception {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        SignInAct act = Robolectric.buildActivity(SignInAct.class).setup().get();
        ActSignInBinding binding = act.getBinding();
        await(() -> binding.llGmail.getVisibility() == View.VISIBLE);
        // Past the throttle that every tap shares, since an earlier test's tap.
        Thread.sleep(900);
        binding.llGmail.performClick();
        // No Play services here: Google's screen answers that sign-in failed.
        returnFromSdk(act, SignInHubActivity.class);
        assertEquals(String.format(act.getString(R.string.login_failure), "12500"), toastText());
        Thread.sleep(900);
        binding.llFaceBook.performClick();
        returnFromSdk(act, FacebookActivity.class);
        assertTrue(!act.isFinishing());
    }

    @Test
    public void feedbackIsSentOnceBothFieldsAreFilled() throws Exception {
        FeedBackAct act = Robolectric.buildActivity(FeedBackAct.class).setup().get();
        FeedbackActivityBinding binding = (FeedbackActivityBinding) act.getBinding();
        assertTrue(!binding.btnSure.isEnabled());
        binding.edtContent.setText("The episode list does not scroll");
        assertTrue(!binding.btnSure.isEnabled());
        binding.edtEmail.setText("me@example.com");
        // The counter under the content counts the content, not the email typed last.
        assertEquals("32/1000", binding.tvLen.getText().toString());
        binding.btnSure.performClick();
        await(act::isFinishing);
    }

    @Test
    public void aboutUsOpensTheAgreementPage() throws Exception {
        // The site's address comes with the user from info.
        Robolectric.buildActivity(DeregisterUserAct.class).setup().get().getViewModel().getUserInfo(false);
        await(() -> !DeviceUtil.getWebSite().isEmpty());
        AboutUsAct act = Robolectric.buildActivity(AboutUsAct.class).setup().get();
        act.findViewById(R.id.setting_user_agreement).performClick();
        ShowWebAct web = Robolectric.buildActivity(ShowWebAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        String link = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(link).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
    }

    @Test
    public void aPickedLanguageIsApplied() throws Exception {
        LanguagesAct act = Robolectric.buildActivity(LanguagesAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The rows follow languages_type: en, es, pt.
        ((ActLanguagesListBinding) act.getBinding()).rvList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(act.isFinishing());
        assertEquals("pt", AppUtils.getLanguage());
    }

    @Test
    public void clearingTheCacheKeepsTheStore() throws Exception {
        // This app's own store: the static one may still be an earlier test's, outside this app's dirs.
        AppDataStore.diskCache = null;
        DeregisterUserAct account = Robolectric.buildActivity(DeregisterUserAct.class).setup().get();
        account.getViewModel().getUserInfo(false);
        await(() -> !DeviceUtil.getToken().isEmpty());
        String token = DeviceUtil.getToken();
        SettingMainAct act = Robolectric.buildActivity(SettingMainAct.class).setup().get();
        SettingMainBinding binding = (SettingMainBinding) act.getBinding();
        await(binding.settingConfiguration.switchView::isChecked);
        binding.settingClearCache.performClick();
        binding.settingConfiguration.switchView.setChecked(false);
        assertEquals(token, DeviceUtil.getToken());
        assertEquals(0, DeviceUtil.getAutoUnlock());
    }

    @Test
    public void deletingTheAccountOpensTheSuccessScreen() throws Exception {
        DeregisterUserAct act = Robolectric.buildActivity(DeregisterUserAct.class).setup().get();
        // A guest account for this device, with its token.
        act.getViewModel().getUserInfo(false);
        await(() -> !DeviceUtil.getToken().isEmpty());
        DeregisterUserBinding binding = (DeregisterUserBinding) act.getBinding();
        assertTrue(!binding.btnSure.isEnabled());
        await(binding.btnSure::isEnabled);
        binding.llPolice.performClick();
        binding.btnSure.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        await(act::isFinishing);
        assertEquals(DeregisterUserSuccessAct.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", DeviceUtil.getToken());
    }
}
