/*
 * The start of the app and its main screen against the stand-in server: the launcher runs from the
 * splash to MainAct, and from a link through MainAct to the player at the link's episode; Home's
 * first column (C1) pages its last block through hub/program, and a block's title header opens that
 * block's program list from its "more"; the server's notification (jump_type "2") opens the program
 * dialog. Off Google Play the update dialog's OK opens the version screen, which downloads the
 * package, checks its MD5 and starts the install; a launch after MainAct's theme download shows the
 * theme on the splash; My List loads favourites past its first page. The server's catalog gets 40
 * more programs so that the column's last block has more than one page of 18.
 */
package com.lanneto.focoShort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.vod.BlockDataBean;
import com.lanneto.focoShort.ui.activity.vod.VodProgramListAct;
import com.lanneto.focoShort.ui.SplashAct;
import com.lanneto.focoShort.ui.activity.main.MainAct;
import com.lanneto.focoShort.ui.activity.setting.VersionInfoAct;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.binding.ActVersionBinding;
import app.binding.DialogUpdateAppBinding;
import app.common.util.ThemeManager;
import app.dialog.UpdateAppDialog;
import app.fragment.IndexFragment;
import app.vod.adapter.RecommendHistoryAdapter;

import app.dialog.ShortRecommendDialog;
import app.fragment.DiscoverFragment;
import app.fragment.RecommendFragment;
import app.vod.adapter2.RecommendBlockAdapter;
import focoserver.StubServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * One server is started before all tests of the class and stopped after them.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        JsonObject catalog = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/catalog.json"))).getAsJsonObject();
        JsonArray programs = catalog.getAsJsonArray("programs");
        JsonObject first = programs.get(0).getAsJsonObject();
        // Adds 40 copies of the first program, changing only code and title: X1 to X40 and "Extra
        // 1" to "Extra 40".
        for (int i = 1; i <= 40; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("code", "X" + i);
            copy.addProperty("title", "Extra " + i);
            programs.add(copy);
        }
        // The enlarged catalog goes to a temp file whose path is set in stub.data before the
        // server starts, so the server is launched with it.
        File data = File.createTempFile("catalog", ".json");
        Files.writeString(data.toPath(), catalog.toString());
        System.setProperty("stub.data", data.getPath());
        server = StubServer.start(0);
        System.setProperty("focoshort.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so the enlarged catalog does not carry over to later test classes in the same
        // JVM.
        System.clearProperty("stub.data");
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 200 steps of 50 ms real time and 100 ms looper time, about 10 s and 20 s, ending
        // early once the condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, so a timeout fails the test instead
        // of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void launcherRunsFromSplashToMain() throws Exception {
        // 8 seconds per screen; only the first and last activity are checked, so the screens in
        // between may vary.
        List<Activity> reached = AppLauncher.run(null, 8, false);
        assertTrue(reached.get(0) instanceof SplashAct);
        assertTrue(reached.get(reached.size() - 1) instanceof MainAct);
    }

    @Test
    public void aLinksEpisodeReachesThePlayer() throws Exception {
        // name=3 in the link is the episode sequence that the player is expected to open at.
        List<Activity> reached = AppLauncher.run(Uri.parse("focoshort://?code=P05&name=3"), 8, false);
        ShortVideoPlayAct player = (ShortVideoPlayAct) reached.get(reached.size() - 1);
        // The episode list fills asynchronously, so currentIndex is read only once the list is
        // non-empty.
        waitFor(() -> !player.streamingList.isEmpty());
        assertEquals(3, player.streamingList.get(player.currentIndex).getSequence());
    }

    /** Home's first column (C1) once its blocks are listed. */
    static RecommendFragment homeColumn(MainAct main) throws Exception {
        // Home is the first of MainAct's fragments.
        DiscoverFragment home = (DiscoverFragment) main.fragments.get(0);
        RecommendFragment[] column = new RecommendFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                // The cast expects every child fragment of Home to be a RecommendFragment.
                RecyclerView rows = ((RecommendFragment) f).getBinding().rectangles;
                // The column is found by its code argument, not by its position among the
                // children.
                boolean first = "C1".equals(f.getArguments().getString("KEY_VOD_CODE"));
                // The column counts only once its adapter holds at least one block, so the count
                // taken later is that of the first page.
                if (first && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                    column[0] = (RecommendFragment) f;
                }
            }
            return column[0] != null;
        });
        return column[0];
    }

    @Test
    public void homeColumnPagesItsLastBlock() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        RecommendFragment column = homeColumn(controller.get());
        RecommendBlockAdapter adapter = (RecommendBlockAdapter) column.getBinding().rectangles.getAdapter();
        int blocks = adapter.getItemCount();
        // Starts load-more on the refresh layout, as a user's pull at the bottom of the list
        // would.
        column.getBinding().refresh.startLoadMore();
        waitFor(() -> adapter.getItemCount() > blocks);
        // The first row past the original count must be a block from the next page.
        BlockDataBean row = adapter.getData().get(blocks);
        assertTrue(row.getBlock_style() == 5000 || row.getBlock_style() == 5001);
        // Ends the activity so that its work stops before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void blockTitleMoreOpensTheBlockList() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        RecyclerView rows = homeColumn(controller.get()).getBinding().rectangles;
        // Waits until position 1 is bound; in the server's data that block's header reads
        // "Trending now".
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        View block = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Trending now", ((TextView) block.findViewById(R.id.tv_name)).getText().toString());
        block.findViewById(R.id.ll_more).performClick();
        // Robolectric only records the started activity, so the test takes its intent and builds
        // the list screen itself.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(VodProgramListAct.class.getName(), intent.getComponent().getClassName());
        VodProgramListAct list = Robolectric.buildActivity(VodProgramListAct.class, intent).setup().get();
        // The block lists 8 programs in the server's data, the first with code P02.
        waitFor(() -> list.programList.size() == 8);
        assertEquals("P02", ((ProgramInfoBean) list.programList.get(0)).getCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void updateOffGooglePlayDownloadsTheCheckedPackageToInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Changes the installed package's meta-data in place, so the app reads a non-store channel
        // from its own manifest data.
        packages.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("CHANNEL_REFERRER", "site");
        // Makes PackageManager.canRequestPackageInstalls report true for the app.
        packages.setCanRequestPackageInstalls(true);
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        UpdateAppDialog[] dialog = new UpdateAppDialog[1];
        // The assignment inside the condition keeps the dialog once it appears among MainAct's
        // fragments.
        waitFor(() -> (dialog[0] = (UpdateAppDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateAppDialog).findFirst().orElse(null)) != null);
        ((DialogUpdateAppBinding) dialog[0].getBinding()).btnSure.performClick();
        Intent intent;
        // Pulls started intents until the version screen's one; intents for other screens are
        // discarded.
        do intent = shadowOf(app).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(VersionInfoAct.class.getName()));
        VersionInfoAct version = Robolectric.buildActivity(VersionInfoAct.class, intent).setup().get();
        ActVersionBinding binding = (ActVersionBinding) version.getBinding();
        // The download button turns visible only once the version screen is ready for it.
        waitFor(() -> binding.btnSure.getVisibility() == View.VISIBLE);
        // Past the throttle that every tap shares, since an earlier test's tap.
        Thread.sleep(900);
        binding.btnSure.performClick();
        // The success text stands for both the finished download and the passed MD5 check.
        waitFor(() -> binding.btnSure.getText().toString().equals(version.getString(R.string.download_success_will_install)));
        // The archive MIME type marks the started intent as the package install.
        assertEquals("application/vnd.android.package-archive", shadowOf(version).getNextStartedActivity().getType());
        controller.pause().stop().destroy();
    }

    @Test
    public void aSecondLaunchShowsTheThemeThatMainDownloaded() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        // A non-empty path for theme type 1 shows that MainAct's download finished. The splash
        // built next reads that theme.
        waitFor(() -> !ThemeManager.getInstance().getThemePathByType(1).isEmpty());
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // The splash's background image becomes visible only when it shows the downloaded theme.
        waitFor(() -> splash.getBinding().ivLoadingBg.getVisibility() == View.VISIBLE);
        controller.pause().stop().destroy();
    }

    @Test
    public void myListLoadsFavouritesPastTheFirstPage() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        // Waits until the app holds a token, which the favourite request below sends as X-Tkn.
        waitFor(() -> !DeviceUtil.getToken().isEmpty());
        // %02d pads to two digits, so the codes run P01, P02 up to P20: 20 programs, more than one
        // page of My List.
        String codes = IntStream.rangeClosed(1, 20).mapToObj(i -> String.format("P%02d", i)).collect(Collectors.joining(","));
        // Posted straight to the server with the app's token, so the favourites exist before My
        // List first loads.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/hub/favourite").header("X-Tkn", DeviceUtil.getToken())
                .post(new FormBody.Builder().add("program_code", codes).build()).build()).execute().close();
        // The second tab opens My List, the fragment at index 1.
        main.tabs[1].performClick();
        IndexFragment myList = (IndexFragment) main.fragments.get(1);
        waitFor(() -> myList.getBinding().rectangles.getAdapter() != null);
        RecommendHistoryAdapter adapter = (RecommendHistoryAdapter) myList.getBinding().rectangles.getAdapter();
        myList.getBinding().refresh.startLoadMore();
        // History rows are left out. The favourite items of the remaining rows must add up to 20,
        // which needs the page loaded by load-more.
        waitFor(() -> adapter.getData().stream().filter(row -> !"history".equals(row.getTag_type()))
                .mapToLong(row -> row.getData().getData().size()).sum() == 20);
        controller.pause().stop().destroy();
    }

    @Test
    public void notificationJumpType2OpensProgramDialog() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        // Passes once the program dialog is among MainAct's fragments; the jump_type of the
        // server's notification leads there.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShortRecommendDialog));
        controller.pause().stop().destroy();
    }
}
