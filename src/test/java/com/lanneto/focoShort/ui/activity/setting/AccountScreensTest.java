/*
 * The account screens against the stand-in server: sign-in through the TikTok stand-in's redirect,
 * feedback (an empty one gets the server's refusal as the app's error toast), and account deletion
 * after the countdown, the policy tick and the confirm dialog.
 */
package com.lanneto.focoShort.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.ui.activity.login.SignInAct;
import com.zenvovia.framework.mvvm.util.DeviceUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.binding.ActSignInBinding;
import app.binding.DeregisterUserBinding;
import app.binding.FeedbackActivityBinding;
import app.common.util.UserCacheManager;
import focoserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    @Test
    public void tiktokSignInSavesTheUserAndCloses() throws Exception {
        // MainAct, which opens this screen, has initialised the Facebook SDK that SignInAct registers with.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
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
        assertEquals("tiktok", UserCacheManager.getInstance().getCacheUser().getProvider());
        assertEquals(UserCacheManager.getInstance().getCacheUser().getToken(), DeviceUtil.getToken());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        FeedBackAct act = Robolectric.buildActivity(FeedBackAct.class).setup().get();
        FeedbackActivityBinding binding = (FeedbackActivityBinding) act.getBinding();
        binding.btnSure.performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("400:info is empty", toast.getText().toString());
        assertTrue(!act.isFinishing());

        binding.edtContent.setText("The episode list does not scroll");
        assertTrue(!binding.btnSure.isEnabled());
        binding.edtEmail.setText("me@example.com");
        binding.btnSure.performClick();
        await(act::isFinishing);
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
