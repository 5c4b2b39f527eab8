/*
 * Loads a short-drama program's detail by reading the disk cache first and then the network, and
 * keeps per-series state in that cache: the saved episode number, favorite and like flags, and
 * playback position. getProgramDetail posts the cached copy right away, then fetches from the
 * network after a pause and always rewrites the cache. cacheProgramDetail is the one write path
 * for program details, so every update also recomputes the saved episode number. User info is
 * fetched and saved in three ways: plain, after an unlock, or throttled. A separate helper checks
 * the player's video track to see whether it is landscape.
 */
package com.lanneto.focoShort.app.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zenvovia.framework.mvvm.base.BaseModel
import com.zenvovia.framework.mvvm.util.DeviceUtil
import com.lanneto.focoShort.bean.programs.ProgramsData
import com.lanneto.focoShort.bean.setting.UserInfoBean
import com.lanneto.focoShort.bean.vod.ProgramDetailBean

import cache.getDiskCache
import app.common.util.GsonUtil
import app.common.util.UserCacheManager
import app.common.util.UserInfoManager
import callback.ApiCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import retrofit2.await

import tv.danmaku.ijk.media.player.IjkMediaPlayer

class VodRecommendViewModel(application: Application, model: BaseModel) : DeviceViewModel(application, model) {
    /**
     * Each LiveData is created on first access by a companion factory. programsDataLiveData
     * receives details from either the cache or the network, and resetPlayerLiveData receives the
     * user info fetched by getUserInfo.
     */
    val programsDataLiveData by lazy { createProgramsDataLiveData() }
    val userInfoLiveData by lazy { createUserInfoLiveData() }
    val shortDataLiveData by lazy { createShortDataLiveData() }
    val resetPlayerLiveData by lazy { createResetPlayerLiveData() }
    private val cacheLock = Any()

    fun getProgramDetail(code: String, pageNum: Int) {
        launch(false) {
            // This flag is set inside the IO block and read after it. It decides whether the
            // network result is also posted, so observers get one detail value per call.
            var isCacheSuccess = false
            withContext(Dispatchers.IO) {
                val catchData = getDiskCache().getString(code)
                if (!TextUtils.isEmpty(catchData)) {
                    val catchBean: ProgramDetailBean? = GsonUtil.GsonToBean(catchData, ProgramDetailBean::class.java)
                    if (catchBean != null) {
                        // Writing the cached bean back re-derives the saved episode number and
                        // stores the JSON again with a new expiry argument.
                        cacheProgramDetail(catchBean, code)
                        isCacheSuccess = true
                        postValueData(programsDataLiveData, catchBean)
                        updateUserInfo()
                    }
                }
            }
            // The network request always starts at least 1.5 s after the call, even when the cache
            // missed.
            delay(1500)
            // Requests page pageNum with a page size of 36.
            val detailApi = apiService.getShortDetail(code, pageNum, 36).await()
            if (!isSuccess(detailApi, true)) {
                return@launch
            }
            val detailBean = detailApi.data
            if (detailBean == null) {
                return@launch
            }
            // The fresh result always replaces the cache, even when a cached copy was already
            // posted. In that case the screen keeps the cached data and only the next call sees
            // the new data.
            withContext(Dispatchers.IO) {
                cacheProgramDetail(detailBean, code)
            }
            if (!isCacheSuccess){
                postValueData(programsDataLiveData, detailBean)
                updateUserInfo()
            }
        }
    }

    fun getShortVideo(page: Int) {
        launch(false) {
            val videoApi = apiService.getShortVideo(page, 20).await()
            if (isSuccess(videoApi, true)){
                postValueData(shortDataLiveData, videoApi.data)
            }
        }
    }

    /**
     * Waits 1 s, then saves the fetched user info and posts it to resetPlayerLiveData. resetPlayer
     * = true forces the bean's flag on, while false leaves the flag as the server sent it.
     */
    fun getUserInfo(resetPlayer:Boolean) {
        launch(false) {
            delay(1000)
            val infoApi = apiService.getUserInfo().await()
            if (!isSuccess(infoApi, true)) {
                return@launch
            }
            val infoBean = infoApi.data
            if (infoBean == null) {
                return@launch
            }
            withContext(Dispatchers.IO) {
                UserInfoManager.getInstance().saveUserInfo(infoBean)
            }
            if (resetPlayer){
                infoBean.isResetPlayer = true
            }
            postValueData(resetPlayerLiveData, infoBean)
        }
    }

    /**
     * Picks the episode number saved for series code. For example, with play_name "5" and user
     * level 0, it saves 1 if streaming[4].coin_cost is 10 and 5 if it is 0. Any nonzero level
     * saves 5, and no history saves 1. play_name must parse as an integer and, at level 0, point
     * inside streaming.
     */
    fun cacheProgramDetail(programDetail: ProgramDetailBean, code: String) {
        if (programDetail.history != null && !TextUtils.isEmpty(programDetail.history!!.play_name)) {
            if (UserCacheManager.getInstance().cacheUser.level == 0) {
                val playNum = programDetail.history!!.play_name.toInt()
                val streaming = programDetail.streaming
                if (!streaming.isNullOrEmpty() && programDetail.streaming.getOrNull(playNum - 1)?.let { it.coin_cost > 0 } == true) {
                    DeviceUtil.saveSeriesNum(code, 1)
                } else {
                    DeviceUtil.saveSeriesNum(code, programDetail.history!!.play_name.toInt())
                }
            } else {
                DeviceUtil.saveSeriesNum(code, programDetail.history!!.play_name.toInt())
            }
        } else {
            DeviceUtil.saveSeriesNum(code, 1)
        }
        // The third argument, 900000L, is the expiry passed to the disk cache for this entry.
        getDiskCache().putString(code, GsonUtil.GsonString(programDetail), 900000L)
    }

    /**
     * Does nothing when no cached detail exists, and posts nothing to observers. The change
     * reaches the UI only through the next cached read.
     */
    fun saveCacheFav(code: String, fav: Int) {
        launch(false) {
            withContext(Dispatchers.IO) {
                synchronized(cacheLock) {
                    val catchData = getDiskCache().getString(code)
                    if (!TextUtils.isEmpty(catchData)) {
                        val catchBean: ProgramDetailBean? = GsonUtil.GsonToBean(catchData, ProgramDetailBean::class.java)
                        if (catchBean != null) {
                            catchBean.is_favorited = fav
                            cacheProgramDetail(catchBean, code)
                        }
                    }
                }
            }
        }
    }

    fun saveCacheLike(code: String, like: Int, streamCode: String) {
        launch(false) {
            withContext(Dispatchers.IO) {
                synchronized(cacheLock) {
                    val catchData = getDiskCache().getString(code)
                    if (!TextUtils.isEmpty(catchData)) {
                        val catchBean: ProgramDetailBean? = GsonUtil.GsonToBean(catchData, ProgramDetailBean::class.java)
                        if (catchBean != null) {
                            // If no episode matches streamCode, the cache is still rewritten unchanged
                            // apart from the recomputed episode number.
                            val find = catchBean.streaming.find { it.code == streamCode }
                            if (find != null) {
                                find.is_like = like
                            }
                            cacheProgramDetail(catchBean, code)
                        }
                    }
                }
            }
        }
    }

    fun saveRecordTime(recordTime: String, streamCode: String) {
        launch(false) {
            withContext(Dispatchers.IO) {
                // Playback position is stored under the key "st_" plus the episode's stream code,
                // without an expiry argument.
                getDiskCache().putString("st_$streamCode", recordTime)
            }
        }
    }

    /**获取尺寸*/
    fun toggleAspectRatio(ijkMediaPlayer: IjkMediaPlayer, apiEvent: ApiCallback<Boolean>) {
        // Reports true when the first video track's resolution has width ≥ height. For example,
        // "1920 x 1080" splits into ["1920", "1080"] and gives true, while "720 x 1280" gives
        // false.
        launch(false) {
            var isAspectRatio = false
            withContext(Dispatchers.IO) {
                if (ijkMediaPlayer != null) {
                    val trackInfo = ijkMediaPlayer.trackInfo
                    if (trackInfo != null) {
                        for (iMediaTrackInfo in trackInfo) {
                            // track type 1 is video
                            if (iMediaTrackInfo.trackType == 1) {
                                val format = iMediaTrackInfo.format
                                if (format != null) {
                                    val resolutionUi = format.getString("ijk-resolution-ui")
                                    if (!TextUtils.isEmpty(resolutionUi)) {
                                        val uiResolution = resolutionUi.split(Regex(" x ")).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        if (uiResolution.size >= 2) {
                                            val width = uiResolution[0].trim().takeWhile { it.isDigit() }.toIntOrNull()
                                            val height = uiResolution[1].trim().takeWhile { it.isDigit() }.toIntOrNull()
                                            if (width != null && height != null) {
                                                if (width >= height) {
                                                    isAspectRatio = true
                                                }
                                            }
                                        }
                                    }
                                }
                                // Only the first video track is examined, whether or not it had a
                                // usable format.
                                break
                            }
                        }
                    }
                }
            }
            // The callback runs after the IO block finishes, with false whenever track or format
            // data is missing.
            apiEvent.OnApiData(isAspectRatio)
        }
    }

    /**
     * Waits delayTime and calls unlock. Only if that succeeds does it fetch the user info, save
     * it, and post it to userInfoLiveData. A failed unlock skips the user info fetch.
     */
    fun unlock(delayTime: Long) {
        launch(false) {
            delay(delayTime)
            val unlockApi = apiService.unlock().await()
            if (!isSuccess(unlockApi, true)) {
                return@launch
            }
            val infoApi = apiService.getUserInfo().await()
            if (isSuccess(infoApi, true)) {
                val data = infoApi.data
                if (data != null) {
                    withContext(Dispatchers.IO) {
                        UserInfoManager.getInstance().saveUserInfo(data)
                    }
                    postValueData(userInfoLiveData, data)
                }
            }
        }
    }

    /**
     * Skips the fetch when the last saved update is at most 5 minutes (300000 ms) old. For
     * example, an update 4 minutes ago returns early and one 6 minutes ago fetches. The timestamp
     * is written only after a successful save, so a failed call lets the next call try again.
     * Nothing is posted to observers. When getProgramDetail calls this, it starts as a separate
     * coroutine.
     */
    fun updateUserInfo() {
        launch(false) {
            var isUpdate = false
            withContext(Dispatchers.IO) {
                val updateTime = DeviceUtil.getLong("USER_UPDATE_TIME")
                //五分钟更新一次
                if ((System.currentTimeMillis() - updateTime) <= (1000 * 60 * 5).toLong()) {
                    isUpdate = true
                }
            }
            if (isUpdate) {
                return@launch
            }
            val infoApi = apiService.getUserInfo().await()
            if (isSuccess(infoApi, true)) {
                val data = infoApi.data
                if (data != null) {
                    withContext(Dispatchers.IO) {
                        UserInfoManager.getInstance().saveUserInfo(data)
                        DeviceUtil.setLong("USER_UPDATE_TIME", System.currentTimeMillis())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These factories back the lazy LiveData fields, so each field holds one instance for the
         * ViewModel's lifetime.
         */
        private fun createProgramsDataLiveData() = MutableLiveData<ProgramDetailBean>()
        private fun createUserInfoLiveData() = MutableLiveData<UserInfoBean>()
        private fun createResetPlayerLiveData() = MutableLiveData<UserInfoBean>()
        private fun createShortDataLiveData() = MutableLiveData<ProgramsData>()
    }
}
