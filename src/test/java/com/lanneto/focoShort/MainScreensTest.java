/*
 * The start of the app and its main screen against the stand-in server: the launcher runs from the
 * splash to MainAct, and from a link through MainAct to the player at the link's episode; Home's
 * first column (C1) pages its last block through hub/program, and a block's title header opens that
 * block's program list from its "more"; the server's notification (jump_type "2") opens the program
 * dialog. The server's catalog gets 40 more programs so that the column's last block has more than
 * one page of 18.
 */
package com.lanneto.focoShort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.ShortRecommendDialog;
import app.fragment.DiscoverFragment;
import app.fragment.RecommendFragment;
import app.vod.adapter2.RecommendBlockAdapter;
import focoserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject catalog = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/catalog.json"))).getAsJsonObject();
        JsonArray programs = catalog.getAsJsonArray("programs");
        JsonObject first = programs.get(0).getAsJsonObject();
        for (int i = 1; i <= 40; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("code", "X" + i);
            copy.addProperty("title", "Extra " + i);
            programs.add(copy);
        }
        File data = File.createTempFile("catalog", ".json");
        Files.writeString(data.toPath(), catalog.toString());
        System.setProperty("stub.data", data.getPath());
        server = StubServer.start(0);
        System.setProperty("focoshort.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("stub.data");
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void launcherRunsFromSplashToMain() throws Exception {
        List<Activity> reached = AppLauncher.run(null, 8, false);
        assertTrue(reached.get(0) instanceof SplashAct);
        assertTrue(reached.get(reached.size() - 1) instanceof MainAct);
    }

    @Test
    public void aLinksEpisodeReachesThePlayer() throws Exception {
        List<Activity> reached = AppLauncher.run(Uri.parse("focoshort://?code=P05&name=3"), 8, false);
        ShortVideoPlayAct player = (ShortVideoPlayAct) reached.get(reached.size() - 1);
        waitFor(() -> !player.streamingList.isEmpty());
        assertEquals(3, player.streamingList.get(player.currentIndex).getSequence());
    }

    /** Home's first column (C1) once its blocks are listed. */
    static RecommendFragment homeColumn(MainAct main) throws Exception {
        DiscoverFragment home = (DiscoverFragment) main.fragments.get(0);
        RecommendFragment[] column = new RecommendFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                RecyclerView rows = ((RecommendFragment) f).getBinding().rectangles;
                boolean first = "C1".equals(f.getArguments().getString("KEY_VOD_CODE"));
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
        column.getBinding().refresh.startLoadMore();
        waitFor(() -> adapter.getItemCount() > blocks);
        BlockDataBean row = adapter.getData().get(blocks);
        assertTrue(row.getBlock_style() == 5000 || row.getBlock_style() == 5001);
        controller.pause().stop().destroy();
    }

    @Test
    public void blockTitleMoreOpensTheBlockList() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        RecyclerView rows = homeColumn(controller.get()).getBinding().rectangles;
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        View block = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Trending now", ((TextView) block.findViewById(R.id.tv_name)).getText().toString());
        block.findViewById(R.id.ll_more).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(VodProgramListAct.class.getName(), intent.getComponent().getClassName());
        VodProgramListAct list = Robolectric.buildActivity(VodProgramListAct.class, intent).setup().get();
        waitFor(() -> list.programList.size() == 8);
        assertEquals("P02", ((ProgramInfoBean) list.programList.get(0)).getCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void notificationJumpType2OpensProgramDialog() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShortRecommendDialog));
        controller.pause().stop().destroy();
    }
}
