/*
 * Records a playback position for a program in two places on a background thread. It rewrites the
 * cached ProgramDetailBean JSON under the program code, and for positions above one second it
 * posts the position to the history endpoint. A post with a successful response is announced through
 * LiveEventSender under KEY_UPDATE_HISTORY. The observer on the main thread takes no action on the
 * emitted value.
 */
package app.common.util;

import android.text.TextUtils;

import app.hub.api.ApiConstants;
import cache.AppDataStore;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.lanneto.focoShort.bean.vod.HistoryAction;
import com.lanneto.focoShort.bean.vod.ProgramDetailBean;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Response;

/**
 * Updates user's viewing history in cache and syncs with server
 */
public class HistoryUpdater {

    /**
     * Saves playback position for a program episode to local cache and updates server
     */
    public void toVodHistory(final String program_code, final long posMillis){
        // The work runs on the computation scheduler, so the blocking cache and HTTP calls do not
        // run on the calling thread.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            // Milliseconds are truncated to whole seconds: 2500 ms becomes 2, and 999 ms becomes
            // 0.
            final long posSecond = posMillis / 1000;
            // The episode number is read from DeviceUtil before the empty-code check below, so it
            // is fetched even when the method then returns early.
            final int num = DeviceUtil.getSeriesNum(program_code);
            try {
                if(TextUtils.isEmpty(program_code)) return;

                // Update local cached program detail with current playback position
                String cacheData = AppDataStore.getDiskCache().getString(program_code);
                if(!TextUtils.isEmpty(cacheData)){
                    ProgramDetailBean programDetailBean = GsonUtil.GsonToBean(cacheData, ProgramDetailBean.class);
                    // Only an existing cache entry that already has a history object is updated. A
                    // missing entry or missing history is left alone, not created.
                    if(programDetailBean != null && programDetailBean.getHistory() != null){
                        programDetailBean.getHistory().setProgress(posSecond + "");
                        programDetailBean.getHistory().setPlay_name(num + "");
                        String newCacheData = GsonUtil.GsonString(programDetailBean);
                        AppDataStore.getDiskCache().putString(program_code, newCacheData, 900000L);
                    }
                }
                // Sync to server if position > 1 second
                if(posSecond > 1){
                    // Because of truncation, a position must reach 2000 ms to be sent. At 1999 ms
                    // posSecond is 1, so only the cache is updated.
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("program_code", program_code);
                    httpParams.put("name", num + "");
                    httpParams.put("progress", posSecond + "");
                    // A successful response counts as success here. The event then tells listeners
                    // which program and episode number were saved.
                    Response response = OkHttpUtils.post(ApiConstants.getHistoryUrl()).params(httpParams).execute();
                    if(response != null){
                        try {
                            if(response.isSuccessful()){
                                HistoryAction historyAction = new HistoryAction();
                                historyAction.setPlayName(num + "");
                                historyAction.setProgram_code(program_code);
                                LiveEventSender.sendLiveEvent(historyAction, "KEY_UPDATE_HISTORY");
                            }
                        } finally {
                            if(response.body() != null) response.body().close();
                        }
                    }
                }
            }catch (Exception e1){
                e1.printStackTrace();
            }finally {
                // Runs even after the early return or a caught exception, so the stream always
                // emits one "ok".
                e.onNext("ok");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<String>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                this.disposable = d;
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                if(disposable != null && !disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        });

    }

    public static HistoryUpdater getInstance(){
        return InstanceHolder.INSTANCE;
    }
    public HistoryUpdater(){ }

    public static abstract class InstanceHolder {
        public static final HistoryUpdater INSTANCE = new HistoryUpdater();
    }

}
