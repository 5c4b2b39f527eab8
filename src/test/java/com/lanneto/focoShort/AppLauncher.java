package com.lanneto.focoShort;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanneto.focoShort.bean.notification.NotificationBean;
import com.lanneto.focoShort.ui.activity.main.MainAct;
import com.zenvovia.framework.mvvm.util.DeviceUtil;

import focoserver.StubServer;

/**
 * The start command (README): starts the stand-in server, then the app under Robolectric from the
 * manifest's launcher activity, as a user would. Each screen reached is saved as a PNG under
 * target/screens and its texts are printed. -Dlink=focoshort://?code=..&name=.. starts from a deep
 * link. Run by `mvn test-compile exec:exec@start`; not a surefire test (no Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(Integer.getInteger("stub.port", 0));
        System.setProperty("focoshort.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        String link = System.getProperty("link", "");
        run(link.isEmpty() ? null : Uri.parse(link), 12, true);
    }

    /** Starts the launcher activity and follows each activity it starts; returns them in order. */
    static List<Activity> run(Uri link, int seconds, boolean report) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(link);
        }
        List<Activity> reached = new ArrayList<>();
        while (intent != null && reached.size() < 5) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            reached.add(activity);
            intent = null;
            for (int i = 0; i < seconds * 10 && intent == null; i++) {
                idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (report) {
                report(activity, reached.size() + "-" + type.getSimpleName());
                if (activity instanceof FragmentActivity) {
                    reportTabs((FragmentActivity) activity, reached.size());
                }
            }
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
        return reached;
    }

    static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Saves the dialogs shown over a screen, closes them, then saves each bottom-bar tab. */
    static void reportTabs(FragmentActivity activity, int index) throws Exception {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                save(dialog.getWindow().getDecorView(), index + "-dialog-" + fragment.getClass().getSimpleName());
                dialog.dismiss();
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        if (activity instanceof MainAct) {
            reportNotices((MainAct) activity, index);
        }
        seedMyList();
        String[] tabs = {"ll_index", "ll_retirar"};
        for (String tab : tabs) {
            View view = activity.findViewById(activity.getResources().getIdentifier(tab, "id", activity.getPackageName()));
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.performClick();
                for (int i = 0; i < 30; i++) {
                    idle();
                }
                save(activity.getWindow().getDecorView(), index + "-tab-" + tab);
            }
        }
    }

    /** The server's notification again with the other jump types: each opens its own dialog. */
    static void reportNotices(MainAct main, int index) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("focoshort.base.url") + "api/hub/notification").openConnection();
        JsonObject data = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        for (String jumpType : new String[]{"0", "1"}) {
            data.addProperty("jump_type", jumpType);
            main.getViewModel().getNotificationLiveData().setValue(new Gson().fromJson(data, NotificationBean.class));
            for (int i = 0; i < 10; i++) {
                idle();
            }
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    save(((DialogFragment) fragment).getDialog().getWindow().getDecorView(),
                            index + "-dialog-jump_type" + jumpType + "-" + fragment.getClass().getSimpleName());
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
            for (int i = 0; i < 10; i++) {
                idle();
            }
        }
    }

    /** As the user would from the player: one program watched, one favourited (My List shows them). */
    static void seedMyList() throws Exception {
        String token = DeviceUtil.getToken();
        if (token == null || token.isEmpty()) {
            return;
        }
        post("api/hub/history/save", "program_code=P02&name=2&progress=40", token);
        post("api/hub/fav", "program_code=P01", token);
        System.out.println("My List: watched P02 to episode 2, favourited P01");
    }

    static void post(String path, String form, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("focoshort.base.url") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Tkn", token);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        connection.getInputStream().readAllBytes();
        connection.disconnect();
    }

    static void report(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    static void save(View root, String name) throws Exception {
        // A screen fills 1080x1920; a dialog window is 1080 wide and as high as its content.
        boolean screen = root.getLayoutParams() != null && root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
        int width = 1080;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        int height = root.getMeasuredHeight();
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + name + " -> " + file);
        System.out.println("  texts: " + texts);
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
