/*
 * The search and watch-history screens against the stand-in server: search pages through the
 * results, ignores an empty query and searches a term again once the field was cleared, the search
 * history keeps the four newest terms on disk, and history entries deleted through the confirm
 * dialog are gone from the list and from the server on reload, and history rows loaded by load-more
 * show their own programs.
 */
package com.lanneto.focoShort.ui.activity.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.zenvovia.framework.mvvm.util.DeviceUtil;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import focoserver.StubServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One StubServer serves the whole class. The helpers at the end type into the search field, run
 * the looper, and poll with a limit of 200 rounds.
 */
@RunWith(RobolectricTestRunner.class)
public class VodScreensTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Started before any test and shared by all of them; its base URL reaches the app through
        // the system property.
        server = StubServer.start(0);
        System.setProperty("focoshort.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void searchPagesThroughResultsIgnoresAnEmptyQueryAndRepeatsATermAfterClearing() throws Exception {
        VodSearchAct act = Robolectric.buildActivity(VodSearchAct.class).setup().get();
        waitFor(() -> act.historyAdapter != null);
        int terms = act.historyList.size();
        // An empty query is ignored: keyword stays null and the history keeps its earlier size.
        search(act, "");
        assertNull(act.keyword);
        assertEquals(terms, act.historyList.size());

        search(act, "a");
        // The first page of results for "a" holds 10 programs.
        waitFor(() -> act.resultList.size() == 10);
        assertEquals(View.VISIBLE, act.getBinding().refreshLayout.getVisibility());
        RecyclerView rows = act.getBinding().recyclerResult;
        // The list is scrolled to its last row before load-more is started by hand, as a user
        // reaching the end would.
        rows.scrollToPosition(9);
        idle();
        act.getBinding().refreshLayout.startLoadMore();
        waitFor(() -> act.resultList.size() == 20);
        assertEquals(20, act.programAdapter.getItemCount());
        // After pages 1 and 2 have loaded, page is 3, one past the last page fetched.
        assertEquals(3, act.page);
        rows.scrollToPosition(19);
        idle();
        TextView last = rows.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.tv_title);
        // Row 19 must show the title of result 19, so loaded-more rows bind their own items.
        assertEquals(((ProgramInfoBean) act.resultList.get(19)).getTitle(), last.getText().toString());

        // Clearing the field and searching "a" again starts over at 10 results instead of being
        // dropped as a repeat.
        search(act, "");
        search(act, "a");
        waitFor(() -> act.resultList.size() == 10);
        assertEquals(View.VISIBLE, act.getBinding().refreshLayout.getVisibility());
    }

    @Test
    public void searchHistoryKeepsTheFourNewestTerms() throws Exception {
        VodSearchAct act = Robolectric.buildActivity(VodSearchAct.class).setup().get();
        waitFor(() -> act.historyAdapter != null);
        // The four newest terms are kept, newest first. p1 through p4 give [p4, p3, p2, p1];
        // searching p2 again moves it to the front; p5 then pushes out p1, leaving [p5, p2, p4,
        // p3].
        for (String word : new String[]{"p1", "p2", "p3", "p4", "p2", "p5"}) {
            search(act, word);
        }
        assertEquals(Arrays.asList("p5", "p2", "p4", "p3"), act.historyList);

        // A fresh activity reads the same four terms back from disk.
        VodSearchAct again = Robolectric.buildActivity(VodSearchAct.class).setup().get();
        waitFor(() -> again.getBinding().recyclerHistory.getChildCount() == 4);
        assertEquals(Arrays.asList("p5", "p2", "p4", "p3"), again.historyList);
    }

    @Test
    public void deletedHistoryIsGoneOnReload() throws Exception {
        // A guest for a device of its own has watched P01 and P02.
        String token = guestWithHistory("history-test", 2);
        VodHistoryAct act = Robolectric.buildActivity(VodHistoryAct.class).setup().get();
        waitFor(() -> act.historyList.size() == 2);
        act.getBinding().tvSelectAll.performClick();
        act.getBinding().tvDelete.performClick();
        idle();
        // Select all, delete, then confirm in the dialog; the delete only happens after
        // confirming.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> act.getBinding().llEmpty.getVisibility() == View.VISIBLE);
        assertTrue(act.historyList.isEmpty());
        // The server's history for that token must be empty too, not just the list on screen.
        String left = call(new OkHttpClient(), new Request.Builder().url(server.baseUrl() + "hub/history").header("X-Tkn", token).build());
        assertEquals(0, new JSONObject(left).getJSONObject("data").getJSONArray("data").length());
    }

    @Test
    public void historyRowsLoadedMoreShowTheirOwnPrograms() throws Exception {
        guestWithHistory("history-pages", 20);
        VodHistoryAct act = Robolectric.buildActivity(VodHistoryAct.class).setup().get();
        // The first page shows 15 rows, and load-more brings the last 5 of the 20.
        waitFor(() -> act.historyList.size() == 15);
        RecyclerView rows = act.getBinding().rectangles;
        rows.scrollToPosition(14);
        idle();
        act.getBinding().refresh.startLoadMore();
        waitFor(() -> act.historyList.size() == 20);
        rows.scrollToPosition(19);
        idle();
        TextView last = rows.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.tv_title);
        assertEquals(((ProgramInfoBean) act.historyList.get(19)).getTitle(), last.getText().toString());
    }

    /** The device's guest, signed in to the app, has watched the first programs (P01 on). */
    static String guestWithHistory(String device, int programs) throws Exception {
        OkHttpClient http = new OkHttpClient();
        // The info call returns this device's guest and its token.
        String token = new JSONObject(call(http, new Request.Builder().url(server.baseUrl() + "info")
                .header("X-Dev", device).build())).getJSONObject("data").getString("token");
        for (int i = 1; i <= programs; i++) {
            // Codes are zero-padded to two digits (i = 3 gives "P03"), and every entry is saved as
            // episode "1" with progress "5".
            call(http, new Request.Builder().url(server.baseUrl() + "hub/history/save").header("X-Tkn", token)
                    .post(new FormBody.Builder().add("program_code", String.format("P%02d", i)).add("name", "1").add("progress", "5").build()).build());
        }
        // Saved so the app's own requests are made as this guest.
        DeviceUtil.saveToken(token);
        return token;
    }

    static void search(VodSearchAct act, String word) {
        act.getBinding().etInput.setText(word);
        act.getBinding().etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    static String call(OkHttpClient http, Request request) throws Exception {
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return response.body().string();
        }
    }

    static void idle() {
        // Runs 100 ms of main-looper time, so posted callbacks and delays up to that long fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds: about 10 s of real sleep and 20 s of looper time before the final
        // assert.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
