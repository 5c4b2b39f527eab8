/*
 * Drives the short-drama player and Home under Robolectric against one StubServer, which is
 * started for the whole class and whose base URL reaches the app through the focoshort.base.url
 * system property. Most tests go through openPlayer: it runs the splash, stores a guest user read
 * from the server's info endpoint, opens ShortVideoPlayAct for a program code and waits for
 * playback. waitFor alternates real sleeps, which give the app's network threads time to answer,
 * with advances of the paused main looper, which run the callbacks and timers those answers post.
 * Tests read activity and fragment fields directly, and some also call the server over plain
 * OkHttp with the guest's token.
 */
package com.lanneto.focoShort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenvovia.framework.mvvm.bean.error.ReqErrorBean;
import com.zenvovia.framework.mvvm.config.PlayerStatusEnum;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.ui.SplashAct;
import com.lanneto.focoShort.ui.activity.main.MainAct;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.wigets.custom.FocusSeriesView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.binding.DialogShortMessageBinding;
import app.binding.FragmentShortSeriesBinding;
import app.common.util.GsonUtil;
import app.common.util.MainPosManager;
import app.common.util.SrtValidator;
import app.common.util.SubtitleDownloader;
import app.common.util.UserCacheManager;
import app.common.util.UserInfoManager;
import app.dialog.ShortMessageDialog;
import app.fragment.IndexFragment;
import app.fragment.ShortVideoFragment;
import app.shortvideo.ui.ShortSeriesFragment;
import app.vod.adapter.RecommendHistoryAdapter;
import focoserver.StubServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import player.StatsTracker;

/**
 * The short-drama player against the stand-in server, entered after the app's own start; also
 * Home's banner of the program watched last.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayerTest {
    /**
     * Shared by every test in the class: created before the first test and stopped after the last.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        // Set before any test builds an activity, so every activity in the class sees this
        // server's address.
        System.setProperty("focoshort.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls at most 300 rounds. Each round sleeps 50 ms of wall time and then advances the main
     * looper by 100 ms, so the worst case is about 15 s real and 30 s of looper time.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a timeout fails the test here instead of letting it
        // go on.
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the splash (it sets up the app's clients) and saves a guest account as it does. */
    static void signIn() throws Exception {
        // The splash is built only for what it sets up; its controller is not kept.
        Robolectric.buildActivity(SplashAct.class).setup();
        // Every sign-in in this class sends the same X-Dev value.
        Request info = new Request.Builder().url(server.baseUrl() + "api/info").header("X-Dev", "player-test").build();
        try (okhttp3.Response response = new OkHttpClient().newCall(info).execute()) {
            // Only the data object of the response envelope is turned back into JSON and mapped by
            // Gson into the UserInfoBean that is saved.
            String data = new org.json.JSONObject(response.body().string()).getJSONObject("data").toString();
            UserInfoManager.getInstance().saveUserInfo(GsonUtil.GsonToBean(data, UserInfoBean.class));
        }
    }

    /** Signs in, then opens a program as the lists do. */
    static ActivityController<ShortVideoPlayAct> openPlayer(String code) throws Exception {
        signIn();
        // Cleared so that no program info left by an earlier test is present when the player
        // starts.
        MainPosManager.getInstance().setProgramInfoBean(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoPlayAct.class)
                .putExtra("KEY_VOD_CODE", code).putExtra("KEY_VOD_FROM_SOURCE", "For_you");
        // setup() runs create, start and resume on the player, so it begins loading straight away.
        ActivityController<ShortVideoPlayAct> controller = Robolectric.buildActivity(ShortVideoPlayAct.class, intent).setup();
        ShortVideoPlayAct act = controller.get();
        // The controller is returned only after the player reports START, so callers begin with
        // playback running.
        waitFor(() -> act.playerStatus == PlayerStatusEnum.START);
        return controller;
    }

    @Test
    public void lockedEpisodeOpensUnlockAndASharedLinkUnlocksIt() throws Exception {
        ShortVideoPlayAct act = openPlayer("P02").get();
        // P02: episodes 1-2 free, 3-4 cost coins; the list stops at the first locked one.
        assertEquals(3, act.streamingList.size());
        // A swipe to the third episode: the list moves, then the pager reports the page.
        act.getBinding().recyclerView.scrollToPosition(2);
        // Running the looper lets the RecyclerView lay out position 2 before the page callback is
        // fired by hand.
        shadowOf(Looper.getMainLooper()).idle();
        act.onPageSelected(2, true);
        // The locked third episode brings up the unlock dialog, seen through ShortMessageDialog's
        // static flag, and the player must not be playing.
        waitFor(ShortMessageDialog::isIsShowDialog);
        assertFalse(act.player.isPlaying());

        ((DialogShortMessageBinding) act.unlockDialog.getBinding()).btnSure.performClick();
        // Confirming the dialog leads to the share options; shareAdapter is non-null once they are
        // built.
        waitFor(() -> act.shareAdapter != null);
        // The copy-link option is found by its label, not a fixed index; if several match the last
        // one wins, and -1 remains if none does.
        int copyLink = -1;
        for (int i = 0; i < act.shareOptions.size(); i++) {
            if (act.shareOptions.get(i).getName().equals(act.getString(R.string.short_share_link))) {
                copyLink = i;
            }
        }
        // The tap goes through the adapter's own listener with a throwaway View, just as a row tap
        // would.
        act.shareAdapter.getOnItemClickListener().onItemClick(act.shareAdapter, new View(act), copyLink);
        // After the share the list grows from 3 to 4 episodes, because episode 3 is no longer
        // locked.
        waitFor(() -> act.streamingList.size() == 4);
        // The cached user's level is 1 after the share-link unlock.
        assertEquals(1, UserCacheManager.getInstance().getCacheUser().getLevel());
        // Playback resumes at index 2, the episode that was locked.
        waitFor(() -> act.playerStatus == PlayerStatusEnum.START && act.currentIndex == 2);
    }

    @Test
    public void theFavouriteButtonPutsTheProgramInMyList() throws Exception {
        ShortVideoPlayAct act = openPlayer("P01").get();
        // The favourite button is looked up inside the item view of the episode now shown, found
        // through the layout manager.
        act.videoLayoutManager.findViewByPosition(act.currentIndex).findViewById(R.id.ll_fav).performClick();
        // favStatus becomes 1 only after the favourite request completes, so this has to poll.
        waitFor(() -> act.favStatus == 1);

        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // The second tab shows My list, which is loaded from the server.
        main.tabs[1].performClick();
        RecyclerView myList = ((IndexFragment) main.fragments.get(1)).getBinding().rectangles;
        // The adapter is set asynchronously, so the whole check is polled: some row tagged
        // favourite must contain a program with code P01.
        waitFor(() -> myList.getAdapter() != null && ((RecommendHistoryAdapter) myList.getAdapter()).getData().stream()
                .anyMatch(row -> "favourite".equals(row.getTag_type())
                        && row.getData().getData().stream().anyMatch(p -> "P01".equals(p.getCode()))));
    }

    @Test
    public void anEpisodeEndingInTheFeedOpensTheNextFromItsStart() throws Exception {
        // Only signs in: the feed on the third tab plays its first program without the player
        // activity.
        signIn();
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        main.selectTab(2);
        waitFor(() -> main.videoPlayer.playerStatus == PlayerStatusEnum.START);
        // P01, first in the feed: episode 1 runs 64 s, episode 2 runs 71 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // Started intents are drained until the player's, skipping any others MainAct has started;
        // if none is the player, the queue runs out and the loop fails on the null intent.
        Intent next;
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(ShortVideoPlayAct.class.getName()));
        // Robolectric only records the started intent, so the player is built from it by hand.
        ShortVideoPlayAct act = Robolectric.buildActivity(ShortVideoPlayAct.class, next).setup().get();
        waitFor(() -> act.playerStatus == PlayerStatusEnum.START);
        // After 10 more seconds of looper time, index 1 (episode 2) playing at under 15000 ms
        // shows it began from its start and not from a saved position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, act.currentIndex);
        assertTrue(act.player.getCurrentPlayTime() < 15000);
        // MainAct and its feed are torn down before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aPickedEpisodePlaysAndTheNextFollowsWhenItEnds() throws Exception {
        // P09's player is opened and the episode picker is used instead of a swipe.
        ShortVideoPlayAct act = openPlayer("P09").get();
        // Past the throttle that every tap shares, since an earlier test's tap.
        Thread.sleep(900);
        // The episode button in the current item opens the series picker.
        act.videoLayoutManager.findViewByPosition(act.currentIndex).findViewById(R.id.ll_episode).performClick();
        RecyclerView[] grid = new RecyclerView[1];
        // The fragment manager is searched on each round, because the picker fragment appears
        // asynchronously; the grid counts as ready once position 2 has a view holder.
        waitFor(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShortSeriesFragment) grid[0] = ((FragmentShortSeriesBinding) ((ShortSeriesFragment) f).getBinding()).recyclerView;
            }
            return grid[0] != null && grid[0].findViewHolderForAdapterPosition(2) != null;
        });
        FocusSeriesView third = grid[0].findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.focus_series);
        // The click goes to the root inside FocusSeriesView's binding, which is where the cell
        // handles taps.
        third.binding.focusRoot.performClick();
        // Sequence numbers start at 1, so grid position 2 is episode 3.
        waitFor(() -> act.player.isPlaying() && act.currentStreaming.getSequence() == 3);
        // P09's third episode runs 50 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        // 51 s of looper time outlasts the 50 s episode, so playback moves on to sequence 4
        // without a tap.
        waitFor(() -> act.player.isPlaying() && act.currentStreaming.getSequence() == 4);
    }

    @Test
    public void homesLastWatchedBannerReopensTheProgram() throws Exception {
        // P11 is opened and fully destroyed first, so Home's banner has a program watched last to
        // show.
        openPlayer("P11").pause().stop().destroy();
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        View banner = controller.get().findViewById(R.id.rl_last_program);
        // The banner becomes visible only once Home has loaded the last program, so this polls.
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        Intent next;
        // Same drain as in the feed test: skip started intents until the player's.
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(ShortVideoPlayAct.class.getName()));
        // The banner must reopen exactly P11, passing its code as the extra the player reads.
        assertEquals("P11", next.getStringExtra("KEY_VOD_CODE"));
        controller.pause().stop().destroy();
    }

    @Test
    public void anotherProgramsFavouriteLeavesTheFeedsOwn() throws Exception {
        // Deleting with an empty program_code is what this test relies on to leave no favourites
        // at all for the guest.
        signIn();
        // No favourites left, so P01, first in the feed, is none.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/hub/favourite")
                .header("X-Tkn", UserCacheManager.getInstance().getCacheUser().getToken())
                .post(new FormBody.Builder().add("operate", "delete").add("program_code", "").build()).build()).execute().close();
        // The feed is built and started on the third tab first, then only paused and stopped, so
        // it is still alive while the player favourites another program.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        ShortVideoFragment feed = main.get().videoPlayer;
        main.get().selectTab(2);
        waitFor(() -> feed.playerStatus == PlayerStatusEnum.START);
        main.pause().stop();
        // openPlayer signs in again and opens P05, a program other than the feed's P01.
        ActivityController<ShortVideoPlayAct> player = openPlayer("P05");
        player.get().videoLayoutManager.findViewByPosition(player.get().currentIndex).findViewById(R.id.ll_fav).performClick();
        waitFor(() -> player.get().favStatus == 1);
        player.pause().stop().destroy();
        // restart then resume brings the stopped feed back, as returning to Home would.
        main.restart().resume();
        // One second of looper time lets the feed's resume work run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        feed.layoutManager.findViewByPosition(feed.currentPos).findViewById(R.id.ll_fav).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Polls until the feed's favourite request is no longer in flight.
        waitFor(() -> !feed.favRequesting);
        // P01 started at 0, so one tap should give 1. A 0 here would mean the feed had taken P05's
        // favourite as its own and the tap undid it.
        assertEquals(1, feed.currentFavStatus);
        main.pause().stop().destroy();
    }

    @Test
    public void leavingThePlayerPostsTheWatchPosition() throws Exception {
        ActivityController<ShortVideoPlayAct> controller = openPlayer("P03");
        // Five seconds of playback are run before leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Leaves through the back key and then destroys the activity, which is the path that saves
        // the position.
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.pause().stop().destroy();

        OkHttpClient client = new OkHttpClient();
        // Reads the saved record for P03 back from the server, as the guest, using the cached
        // token.
        Request query = new Request.Builder().url(server.baseUrl() + "api/hub/query?code=P03")
                .header("X-Tkn", UserCacheManager.getInstance().getCacheUser().getToken()).build();
        String[] body = new String[1];
        // Polls until the record names episode 1 (play_name "1"); a failed call only counts as not
        // yet.
        waitFor(() -> {
            try (okhttp3.Response response = client.newCall(query).execute()) {
                body[0] = response.body().string();
            } catch (Exception e) {
                return false;
            }
            return body[0].contains("\"play_name\":\"1\"");
        });
        // Progress is taken from its quoted digits and must be at least the 5 s played; the body
        // is the failure message.
        java.util.regex.Matcher progress = java.util.regex.Pattern.compile("\"progress\":\"(\\d+)\"").matcher(body[0]);
        assertTrue(body[0], progress.find() && Integer.parseInt(progress.group(1)) >= 5);
    }

    @Test
    public void aFailingSourceIsReportedThreeTimesAnHour() throws Exception {
        ShortVideoPlayAct act = openPlayer("P04").get();
        List<Object> reports = new ArrayList<>();
        // Every event posted on KEY_MG_CLIENT_ERROR is collected; observeForever needs no
        // lifecycle owner.
        LiveEventBus.get("KEY_MG_CLIENT_ERROR").observeForever(reports::add);
        // The player library reports the same failing source four times in a row.
        for (int i = 0; i < 4; i++) {
            // Four identical reports with the player's current URL, as the comment above
            // describes.
            StatsTracker.get().nhoR0W4k2Y("PLAYER-SOURCE-ERR", "open failed url:" + act.player.playUrl);
        }
        // Delivers the posted events before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Only 3 of the 4 identical reports carry a VodErrorBean, so the fourth is held back.
        assertEquals(3, reports.stream().filter(r -> ((ReqErrorBean) r).getVodErrorBean() != null).count());
    }

    @Test
    public void aDownloadedSubtitleIsCheckedAsSrt() throws Exception {
        SubtitleDownloader downloader = new SubtitleDownloader();
        String[] saved = new String[1];
        // The callback receives the path of the saved file once the download finishes; the test
        // polls on it.
        downloader.setDownLoadEvent(path -> saved[0] = path);
        downloader.downloadFile(server.baseUrl() + "srt/P01/1/en.srt", "srt");
        waitFor(() -> saved[0] != null);
        // The downloaded file must pass the SRT check and still hold a line of its text.
        assertTrue(SrtValidator.validateSrtFile(saved[0]));
        assertTrue(new String(Files.readAllBytes(new File(saved[0]).toPath())).contains("The lamp must never go out."));

        File broken = File.createTempFile("broken", ".srt");
        // A single cue numbered 2 must fail the check.
        Files.write(broken.toPath(), "2\n00:00:01,000 --> 00:00:02,000\nline\n".getBytes());
        assertFalse(SrtValidator.validateSrtFile(broken.getPath()));
    }
}
