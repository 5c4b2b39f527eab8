/*
 * Holds in-memory playback and navigation state shared across screens in one singleton. This
 * covers the current VOD query and program, play options, subtitles, hot and favourite lists, a
 * block cache keyed by string, update info and positions. Values are stored and returned by
 * reference, so a caller that mutates a returned list or map changes the shared state. The lists
 * and map are declared raw and handed out through typed getters, so element types set through the
 * public fields are not checked.
 */
package app.common.util;

import android.text.TextUtils;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.SubtitlesBean;
import com.lanneto.focoShort.bean.setting.AppUpdateBean;
import com.lanneto.focoShort.bean.vod.BlockDataBean;
import com.lanneto.focoShort.bean.vod.PlayOptionBean;
import com.lanneto.focoShort.bean.vod.VodQueryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPosManager {

    public VodQueryBean vodQuery;
    /**
     * 当前vod 列表中的影片详情
     */
    public ProgramInfoBean programInfo;
    public List playOptionBeans=new ArrayList<>();
    public List vodHotList=new ArrayList<>();
    public List liveFavList = new ArrayList<>();
    public Map indexCache = new HashMap<>();
    public AppUpdateBean appUpdate;
    /**
     * Starts at 1 rather than 0; nothing here limits it to a range.
     */
    public int liveChannel = 1;
    public int mainPos;

    /**
     * 快进
     */
    public long fastItemTime = 0;

    public int recordTime = 0;

    public List subtitlesBeans=new ArrayList<>();

    /**
     * 频道浮层显示的状态
     */
    public static int channelInfoState = 0;

    /**
     * 节目单显示的状态
     */
    public static int epgInfoState = 0;


    /**
     * True only for states 0 and 3 of the static channelInfoState, which is shared by every
     * instance; any other value blocks the overlay.
     */
    public boolean isCanChannelInfo() {
        return channelInfoState==0||channelInfoState==3;
    }

    /**
     * Applies the same rule as isCanChannelInfo to the static epgInfoState.
     */
    public boolean isCanEpgInfo() {
        return epgInfoState==0||epgInfoState==3;
    }

    public List<String> getLiveFavList() {
        return liveFavList;
    }

    public void setLiveFavList(List<String> liveFavList) {
        this.liveFavList = liveFavList;
    }

    /**
     * False for a null list as well as an empty one, so setLiveFavList(null) reads as no cached
     * favourites.
     */
    public boolean isCacheFavLive(){
        return  liveFavList!=null&& !liveFavList.isEmpty();
    }

    public VodQueryBean getVodQueryBean() {
        return vodQuery;
    }

    public void setVodQueryBean(VodQueryBean vodQuery) {
        this.vodQuery = vodQuery;
    }

    public Map<String, List<BlockDataBean>> getIndexCache() {
        return indexCache;
    }

    /**
     * Stores the caller's map itself, so onDestroy later empties that same map.
     */
    public void setIndexCache(Map<String, List<BlockDataBean>>  indexCache) {
        this.indexCache = indexCache;
    }

    public long getFastItemTime() {
        return fastItemTime;
    }

    public void setFastItemTime(long fastItemTime) {
        this.fastItemTime = fastItemTime;
    }

    public int getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(int liveChannel) {
        this.liveChannel = liveChannel;
    }

    public int getMainPos() {
        return mainPos;
    }

    public void setMainPos(int mainPos) {
        this.mainPos = mainPos;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public List<SubtitlesBean> getSubtitlesBeans() {
        return subtitlesBeans;
    }

    public void setSubtitlesBeans(List<SubtitlesBean> subtitlesBeans) {
        this.subtitlesBeans = subtitlesBeans;
    }

    public AppUpdateBean getAppUpdateBean() {
        return appUpdate;
    }

    public void setAppUpdateBean(AppUpdateBean appUpdate) {
        this.appUpdate = appUpdate;
    }

    public List<PlayOptionBean> getPlayOptionBeanList() {
        return playOptionBeans;
    }

    public void setPlayOptionBeanList(List<PlayOptionBean> playOptionBeans) {
        this.playOptionBeans = playOptionBeans;
    }


    public List<String> getVodHotList() {
        return vodHotList;
    }

    public void setVodHotList(List<String> vodHotList) {
        this.vodHotList = vodHotList;
    }

    public ProgramInfoBean getProgramInfoBean() {
        return programInfo;
    }

    public void setProgramInfoBean(ProgramInfoBean programInfo) {
        this.programInfo = programInfo;
    }
    /**
     * Drops only the current program; play options, subtitles and the index cache are kept.
     */
    public void clearVodCache() {
        this.programInfo = null;
    }

    public boolean isSameProgram(String code){
         // With no program loaded the result is always false. TextUtils.equals treats two nulls as
         // equal, so a null code matches a loaded program whose code is null.
         return  programInfo!=null && TextUtils.equals(code,programInfo.getCode());
    }

    public static MainPosManager getInstance() {
        return MainPosManager.SingletonHolder.Instance;
    }

    /**
     * Empties the cache but keeps the map object, so getIndexCache still returns a non-null map
     * afterwards unless one was set to null.
     */
    public void onDestroy() {
        if (indexCache!=null&&!indexCache.isEmpty()){
            indexCache.clear();
        }
    }


    /**
     * Instance is created when this holder class is first used, which happens on the first
     * getInstance call.
     */
    public abstract static class SingletonHolder {
        public static MainPosManager Instance= new MainPosManager();
    }
}
