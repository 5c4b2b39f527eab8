/*
 * Starts with the launch intent, or with that intent turned into a VIEW of the deep link. It
 * builds that activity, then idles the main looper in steps until the activity starts another, and
 * repeats with the new intent. report draws every visible window into one bitmap and lists the
 * visible texts. reportTabs first closes dialog fragments, then clicks each bottom-bar tab and
 * reports again. run is static and can skip reporting, so other tests reuse it. The server's URL
 * reaches the app through the focoshort.base.url system property, set before any activity is
 * built.
 */
package com.lanneto.focoShort;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import focoserver.StubServer;

/**
 * The start command (README): starts the stand-in server, then the app under Robolectric from the
 * manifest's launcher activity, as a user would. Each screen reached is saved as a PNG under
 * target/screens and its texts are printed. -Dlink=focoshort://?code=..&name=.. starts from a deep
 * link. Run by `mvn test-compile exec:exec@start`; not a surefire test (no Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        // The port comes from -Dstub.port, or is 0 when that is unset; the app is pointed at
        // whatever baseUrl reports.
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
        // An empty property means no link, so the plain launcher intent is used; each screen gets
        // up to 12 seconds to start the next.
        run(link.isEmpty() ? null : Uri.parse(link), 12, true);
    }

    /** Starts the launcher activity and follows each activity it starts; returns them in order. */
    static List<Activity> run(Uri link, int seconds, boolean report) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (link != null) {
            // Keeps the launcher component but makes the intent a VIEW with the link as data, the
            // way a tapped link would arrive.
            intent.setAction(Intent.ACTION_VIEW).setData(link);
        }
        List<Activity> reached = new ArrayList<>();
        // Stops after five activities, so a chain of screens that keeps starting new ones cannot
        // loop forever.
        while (intent != null && reached.size() < 5) {
            // The intent names its target class only as a string, so the class is loaded by name
            // for Robolectric to build.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes it visible, so
            // it is laid out before the wait and the report.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            reached.add(activity);
            // Cleared so the wait below runs. If nothing starts in time, intent stays null and the
            // outer loop ends with this screen.
            intent = null;
            // Each step sleeps 50 ms of real time for background threads and advances the looper
            // 100 ms. With 12 seconds that is 120 steps, or 12 s of looper time.
            for (int i = 0; i < seconds * 10 && intent == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Takes the earliest started intent still queued; the step loop ends as soon as
                // one is found.
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (report) {
                // File names are numbered by arrival, such as "1-SplashAct", so the screens sort
                // in the order they were visited.
                report(activity, reached.size() + "-" + type.getSimpleName());
                // A finishing activity is on its way out, so its tabs are not clicked.
                if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                    reportTabs((FragmentActivity) activity, reached.size());
                }
            }
            if (activity.isFinishing()) {
                // As the system would once the next screen shows.
                controller.pause().stop().destroy();
            }
        }
        return reached;
    }

    /**
     * Same step as one turn of run's wait: real time for background work, then looper time for
     * posted tasks.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Closes the dialogs shown over a screen, then saves each bottom-bar tab. */
    static void reportTabs(FragmentActivity activity, int index) throws Exception {
        closeDialogs(activity);
        // Tab views are looked up by resource name at runtime; a tab that is not found or not
        // visible is skipped.
        String[] tabs = {"ll_index", "ll_retirar"};
        for (String tab : tabs) {
            View view = activity.findViewById(activity.getResources().getIdentifier(tab, "id", activity.getPackageName()));
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.performClick();
                // 30 steps, about 1.5 s of real time and 3 s of looper time, let the tab's content
                // load before it is captured.
                for (int i = 0; i < 30; i++) {
                    idle();
                }
                report(activity, index + "-tab-" + tab);
            }
        }
    }

    static void closeDialogs(FragmentActivity activity) throws Exception {
        // Only fragments that show as dialogs are dismissed; a DialogFragment embedded as a plain
        // fragment stays.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getShowsDialog()) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        // Ten idle steps let the dismissals take effect before the tabs are clicked.
        for (int i = 0; i < 10; i++) {
            idle();
        }
    }

    static void report(Activity activity, String name) throws Exception {
        // Every window on screen (the activity, then its dialogs), drawn where the system puts it.
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the size of the activity's decor view. Dialog windows are drawn into it
        // at their screen positions, so any part outside that area is cut off.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Walks the root view of each window in the process, so dialogs shown over the activity
        // appear in the same image.
        for (String window : windows.getViewRootNames()) {
            View root = windows.getRootView(window);
            // Hidden windows are skipped, and so are windows with zero width, which are not laid
            // out and would draw nothing.
            if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
                continue;
            }
            int[] at = new int[2];
            // The window's offset on screen. For example, a dialog whose root sits at (60, 400) is
            // drawn shifted by those amounts.
            root.getLocationOnScreen(at);
            // save and restore undo the translation, so each window is placed from the origin
            // again.
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
            collectTexts(root, texts);
        }
        // The path is relative to the working directory; mkdirs creates target/screens on the
        // first report.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + name + " -> " + file);
        System.out.println("  texts: " + texts);
    }

    static void collectTexts(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, since none of its children can be on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. The walk is depth-first, so a parent's text comes before its
        // children's.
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
