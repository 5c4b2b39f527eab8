/*
 * Backs the main screen with coroutine jobs that call the inherited apiService, persist the
 * results and pass them on, either by posting to the LiveData fields through postValueData or by
 * calling an ApiCallback. Each public method starts one job through the inherited launch, and
 * blocking storage work (SPUtils, DeviceUtil, UserInfoManager) runs inside
 * withContext(Dispatchers.IO). Several methods share stored state, so their call order matters.
 * initAppTotal writes the start time that calculateAndSaveDuration reads. shareSourceDetail stores
 * the utmSource that setUmChannel reads. getUserInfo, refresh and getSkeyByUserInfo all overwrite
 * the same saved user info.
 */
package com.lanneto.focoShort.app.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.zenvovia.framework.mvvm.base.BaseApplication
import com.zenvovia.framework.mvvm.base.BaseModel
import com.zenvovia.framework.mvvm.bean.error.ApiErrorBean
import com.zenvovia.framework.mvvm.util.DateUtils
import com.zenvovia.framework.mvvm.util.DeviceUtil
import com.zenvovia.framework.mvvm.util.LiveEventSender
import com.lanneto.focoShort.bean.notification.NotificationBean
import com.lanneto.focoShort.bean.programs.ProgramInfoBean
import com.lanneto.focoShort.bean.programs.StreamingBean
import com.lanneto.focoShort.bean.setting.AppUpdateBean
import com.lanneto.focoShort.bean.setting.ShortInfoData
import com.lanneto.focoShort.bean.setting.UserInfoBean
import com.lanneto.focoShort.bean.vod.ProgramDetailBean
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent

import app.ads.AdManager
import umeng.AnalyticsManager
import umeng.AnalyticsTracker
import cache.getDiskCache
import cache.putString
import callback.ApiCallback
import app.common.util.AppUtils
import app.common.util.GsonUtil
import app.common.util.UserInfoManager
import crash.CrashReporter
import player.StatsTracker
import tracking.InstallTracker

import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import retrofit2.await

/**
 * The three LiveData fields are created lazily, on first access, and only receive values when a
 * request succeeds with non-null data; failed or empty responses post nothing.
 */
class MainViewModel(application: Application, model: BaseModel) :
    DeviceViewModel(application, model) {
    val userInfoLiveData: MutableLiveData<UserInfoBean> by lazy { MutableLiveData<UserInfoBean>() }
    val appUpdateBeanLiveData: MutableLiveData<AppUpdateBean> by lazy { MutableLiveData<AppUpdateBean>() }
    val notificationLiveData: MutableLiveData<NotificationBean> by lazy { MutableLiveData<NotificationBean>() }

    /**
     * 延迟获取用户信息，保存后回调
     */
    fun afterLiveUserInfo(onApi: ApiCallback<UserInfoBean>) {
        // The job waits 500 ms, then fetches the user info and saves it on the IO dispatcher.
        // onApi is called only after the save has finished, so the callback can read the stored
        // copy.
        launch(false) {
            //延迟后请求用户信息
            delay(500)
            val result = apiService.getUserInfo().await()
            if (result.isSuccess(true)) {
                result.data?.let {
                    //保存信息
                    withContext(Dispatchers.IO) {
                        UserInfoManager.getInstance().saveUserInfo(it)
                    }
                    //更新完成
                    onApi.OnApiData(it)
                }
            }
        }
    }

    /**
     * 获取AppUpdate(版本更新)接口
     */
    fun getUpdateInfo(showLoading: Boolean) {
        //使用协程发起网络请求
        launch(showLoading) {
            //apiService为ViewModel中的成员变量 继承自父类，调用接口方法
            val result = apiService.getUpdateInfo().await()
            // isSuccess is passed false here but true in most other requests, so the flag is the
            // one difference in how an update-check result is judged.
            if (result.isSuccess(false)) {
                result.data?.let {
                    postValueData(appUpdateBeanLiveData, it)
                }
            }
        }
    }

    /**
     * 统计当天应用启动次数并记录启动时间
     */
    fun initAppTotal(mContext: Context) {
        // Counts launches per day in the "app_total_sp" preferences. Each key carries the date
        // string from DateUtils.ShowDateMonthToStr, so every day has its own counter.
        launch(false) {
            //统计应用使用情况
            withContext(Dispatchers.IO) {
                val currentTimeMillis = System.currentTimeMillis()
                val itemTime = DateUtils.ShowDateMonthToStr(currentTimeMillis)
                //日期变化时清空统计
                val lastAppDate = SPUtils.getInstance("app_total_sp").getString("last_app_use")
                // Clearing happens only when an earlier date was stored and it differs from today.
                // On the very first run lastAppDate is empty, so nothing is cleared.
                if (!TextUtils.isEmpty(lastAppDate)&&!TextUtils.equals(itemTime, lastAppDate)) {
                    // clear wipes the whole "app_total_sp" file, including the previous day's
                    // counter, its total time and key_start_time. Only today's keys are written
                    // back afterwards.
                    SPUtils.getInstance("app_total_sp").clear(true)//重置
                }
                SPUtils.getInstance("app_total_sp").put("last_app_use", itemTime)
                // The counter is incremented before it is written and reported. For example, a
                // stored value of 2 becomes 3, and "3" is sent to useAppCountEvent.
                var totalCount = SPUtils.getInstance("app_total_sp").getLong("key_app_count_$itemTime", 0)
                SPUtils.getInstance("app_total_sp")
                    .put("key_app_count_$itemTime", ++totalCount)
                //保存启动时间
                val startTime = System.currentTimeMillis()
                // This timestamp is the starting point for calculateAndSaveDuration, so this
                // method must run before that one for a session's time to be counted.
                SPUtils.getInstance("app_total_sp").put("key_start_time", startTime)
                AnalyticsTracker.getInstance().useAppCountEvent(
                    mContext,
                    AnalyticsEvent.user_use_count_day,
                    "" + totalCount
                )
            }
        }
    }

    /**
     * 计算并保存当天使用时长
     */
    fun calculateAndSaveDuration(mContext: Context) {
        launch(false) {
            withContext(Dispatchers.IO) {
                val startTime = SPUtils.getInstance("app_total_sp").getLong("key_start_time")
                // A zero or missing start time means initAppTotal has not recorded a session, and
                // the whole step is skipped.
                if (startTime > 0) {
                    val itemTime = DateUtils.ShowDateMonthToStr(System.currentTimeMillis())
                    val endTime = System.currentTimeMillis()
                    // Elapsed milliseconds are turned into whole seconds by integer division and
                    // added to today's total. For example, 90,500 ms adds 90 seconds. The sum is
                    // stored under today's date even if the session began on an earlier date.
                    val totalTime =
                        SPUtils.getInstance("app_total_sp").getLong("key_total_time_$itemTime", 0)+(
                                (endTime - startTime) / 1000)
                    SPUtils.getInstance("app_total_sp").put("key_total_time_$itemTime", totalTime)
                    AnalyticsTracker.getInstance().useAppTimeEvent(
                        mContext,
                        AnalyticsEvent.user_use_time_day,
                        "" + totalTime
                    )

                }
            }
        }
    }

    /**
     * 获取Notification 新消息
     */
    fun notification() {
        //使用协程发起网络请求
        launch(false) {
            val result = apiService.notification().await()
            if (result.isSuccess(true)) {
                result.data?.let {
                    postValueData(notificationLiveData, it)
                }
            }
        }
    }

    /**
     * 创建Admob
     */
    fun initAdmob(onApiEvent: ApiCallback<String>) {
        // AdManager initialisation runs on the IO dispatcher, and the callback fires with "ok"
        // only after it returns.
        launch(false) {
            //创建Admob
            withContext(Dispatchers.IO) {
                AdManager.get().initAdmob()
            }
            onApiEvent.OnApiData("ok")
        }
    }

    /**
     * 获取UserInfo(用户信息)接口
     */
    fun getUserInfo() {
        //使用协程发起网络请求
        launch(false) {
            // On success the user info is saved and USER_UPDATE_TIME records when that happened;
            // nothing is posted to userInfoLiveData here.
            val result = apiService.getUserInfo().await()
            if (result.isSuccess(true)) {
                result.data?.let {
                    //刷新用户数据
                    withContext(Dispatchers.IO) {
                        UserInfoManager.getInstance().saveUserInfo(it)
                        //纪录更新时间
                        DeviceUtil.setLong(
                            "USER_UPDATE_TIME",
                            System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    /**
     * utmSource不为空则修改友盟渠道
     */
    fun setUmChannel(mContext: Context) {
        launch(false) {
            withContext(Dispatchers.IO) {
                //判断不为空
                val channel =
                    DeviceUtil.getString("utmSource")
                // An empty stored utmSource leaves the analytics channel unchanged. Otherwise it
                // is set both on UMConfigure.sChannel and through UMUtils.setChannel.
                if (!TextUtils.isEmpty(channel)) {
                    UMConfigure.sChannel = channel
                    UMUtils.setChannel(mContext, channel)
                }
            }
        }
    }

    /**
     * 获取UserInfo(用户信息)接口
     */
    fun getSkeyByUserInfo() {
        //使用协程发起网络请求
        launch(false) {
            //获取用户对象
            val result = apiService.getUserInfo().await()
            //请求成功
            if (!result.isSuccess(true)) return@launch
            //上报请求成功日志
            val apiLogBean = ApiErrorBean.ApiLogBean()
            // The "success" info log is sent only after isSuccess(true) passes, with a 500 ms
            // delay, through the KEY_MG_CLIENT_ERROR live event.
            apiLogBean.content = "success"
            apiLogBean.type = "info"
            LiveEventSender.sendLiveEventDelay(
                AppUtils.buildApiReqError(apiLogBean),
                "KEY_MG_CLIENT_ERROR",
                500
            )
            //刷新用户数据
            result.data?.let {
                // The flag is set inside the IO block and read after it, so the install and
                // purchase tracking below runs outside that block.
                var isTkFirstInstall = false
                withContext(Dispatchers.IO) {
                    //启动播放代理
                    val startPlay = StatsTracker.get().startPlay(it.name, it.skey)
                    // startPlay is tried first. resetProxy is used as a second attempt only when
                    // startPlay returns a negative value.
                    var mStartPos = startPlay
                    if (startPlay < 0) {
                        mStartPos = StatsTracker.get().resetProxy(it.name, it.skey)
                    }
                    // A non-negative position from either attempt enables KEY_OPEN_PLAYER and hands
                    // the tracker's live, vod and play values to BaseApplication. A negative one
                    // logs one analytics event.
                    if (mStartPos >= 0) {
                        //打开自己播放器
                        DeviceUtil.setInt("KEY_OPEN_PLAYER", 1)
                        BaseApplication.Instance.setPlayer(
                            StatsTracker.get().live, StatsTracker.get().vod,
                            StatsTracker.get().play
                        )
                    } else {
                        //上传打点
                        AnalyticsManager.getInstance().logEvent(
                            AnalyticsEvent.proxy_failure,
                            "startPlay"
                        )
                    }
                    //设置相关信息
                    val userId = it.name
                    val deviceId = DeviceUtils.getUniqueDeviceId()
                    //上报崩溃统计的用户信息
                    if (!TextUtils.isEmpty(userId)) {
                        // The user id and device id are passed to CrashReporter only when they are
                        // non-empty, which is what makes the !! operators hold here.
                        CrashReporter.getInstance().setUserId(userId!!)
                    }
                    if (!TextUtils.isEmpty(deviceId)) {
                        CrashReporter.getInstance()
                            .setCustomKey("deviceId", deviceId!!)
                    }
                    UserInfoManager.getInstance().saveUserInfo(it)
                    //判断当前首次激活
                    if (DeviceUtil.getInt("isTkFirstInstall") == 0) {
                        //设置首次激活
                        isTkFirstInstall = true;
                        //设置第一次激活
                        DeviceUtil.setInt("isTkFirstInstall", 1)
                    }
                }
                // isTkFirstInstall is stored as 1 the first time it is read as 0, so the install
                // and purchase events fire only once per stored state.
                if (isTkFirstInstall) {
                    //首次激活上报安装事件
                    InstallTracker.trackInstallEvent()
                    //上报购买事件
                    InstallTracker.trackPurchaseEvent()
                }
                // userInfoLiveData receives the value only after the player setup, crash keys and
                // save have finished.
                postValueData(userInfoLiveData, it)
            }
            //获取新列表信息
            val updateFromNet =
                apiService.loginList().await()
            // The login list is requested even when the user info had no data, because that branch
            // does not return from the job.
            if (updateFromNet.isSuccess(true)) {
                updateFromNet.data?.let {
                    //缓存配置列表
                    withContext(Dispatchers.IO) {
                        // The configuration list is cached as JSON under "appConfig". The last
                        // argument, 86400000, equals 24 hours when counted in milliseconds.
                        putString(
                            getDiskCache(),
                            "appConfig",
                            GsonUtil.GsonString(it),
                            86400000L
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取分享详情
     */
    fun shareDetail(code: String, apiEvent: ApiCallback<ProgramDetailBean>) {
        //使用协程发起网络请求
        launch(false) {
            val result = apiService.shareDetail(code).await()
            if (result.isSuccess(true)) {
                result.data?.let {
                    //回调详情数据
                    apiEvent.OnApiData(it)
                }
            }
        }
    }

    /**
     * 获取刷新token接口
     */
    fun refresh() {
        //使用协程发起网络请求
        launch(false) {
            //刷新token
            val result = apiService.refresh().await()
            // The user info request below runs whether or not the token refresh succeeded.
            // isSuccess is called here without an argument.
            if (result.isSuccess()) {
                result.data?.let {
                    //保存token
                    DeviceUtil.saveToken(it.refresh)
                }
            }
            //刷新用户信息
            val userInfo =
                apiService.getUserInfo().await()
            // A successful user response overwrites the saved user info and updates
            // USER_UPDATE_TIME, the same way getUserInfo does.
            if (userInfo.isSuccess()) {
                userInfo.data?.let {
                    //主动刷新用户信息
                    withContext(Dispatchers.IO) {
                        UserInfoManager.getInstance().saveUserInfo(it)
                        //纪录更新时间
                        DeviceUtil.setLong(
                            "USER_UPDATE_TIME",
                            System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取系列集合
     */
    fun initSeries(
        allSeriesNumbersList: List<StreamingBean>,
        mProgramInfoBean: ProgramInfoBean,
        startSeriesPos: Int,
        endSeriesPos: Int,
        apiEvent: ApiCallback<ShortInfoData>
    ) {
        //构建当前区间的剧集列表
        launch(false) {
            // The initial sequence of 1 and empty list are replaced inside the IO block before the
            // callback runs.
            val shortInfoData = ShortInfoData(1, mutableListOf())
            withContext(Dispatchers.IO) {
                //获取当前播放的序列号
                val playCode =
                    DeviceUtil.getSeriesNum(mProgramInfoBean.code)
                val mSeriesNumbersList = mutableListOf<StreamingBean>()
                // The range is end-exclusive, so endSeriesPos must not exceed
                // allSeriesNumbersList.size. For example, 0 until 30 takes items 0 to 29.
                for (itemPos in startSeriesPos until endSeriesPos) {
                    val itemData = allSeriesNumbersList[itemPos]
                    // The caller's StreamingBean objects are changed in place. An item at index 4
                    // gets sequence 5, and only the item whose sequence equals playCode has
                    // playing set to true.
                    itemData.sequence = itemPos + 1
                    if (itemData.sequence == playCode) {
                        itemData.playing = true
                    } else {
                        itemData.playing = false
                    }
                    mSeriesNumbersList.add(itemData)
                }
                // The returned sequence is the stored play code, even when it lies outside the
                // chosen range.
                shortInfoData.sequence = playCode
                shortInfoData.seriesNumbersList = mSeriesNumbersList
            }
            apiEvent.OnApiData(shortInfoData)
        }
    }

    /**
     * 处理分享来源参数并获取分享详情
     */
    fun shareSourceDetail(
        queryParams: Map<String, String>,
        shareCode: String?,
        apiEvent: ApiCallback<ProgramDetailBean>
    ) {
        launch(false) {
            // btnShow is checked before the new utmSource is saved. So a first link that carries
            // utmSource still counts as having no stored source and sets btnShow to true.
            var btnShow = false
            withContext(Dispatchers.IO) {
                if (TextUtils.isEmpty(DeviceUtil.getString("utmSource"))
                    || queryParams.containsKey("isAppsflyer")
                ) {
                    btnShow = true
                }
                // A non-empty utmSource parameter overwrites the stored utmSource that
                // setUmChannel reads.
                val utmSource = queryParams["utmSource"]
                if (!TextUtils.isEmpty(utmSource)) {
                    DeviceUtil.setString(
                        "utmSource",
                        utmSource
                    )
                }
            }
            // The job continues only when btnShow is true and a p_id parameter is present.
            if (!(btnShow && queryParams.containsKey("p_id"))) return@launch
            val id = queryParams["p_id"] as String
            // The share detail is fetched only when no shareCode was given or it differs from
            // p_id. For example, shareCode "a1" with p_id "a1" makes no request.
            if (TextUtils.isEmpty(shareCode) || !TextUtils.equals(shareCode, id)) {
                val mResult =
                    apiService.shareDetail(id).await()
                if (mResult.isSuccess(true)) {
                    mResult.data?.let {
                        apiEvent.OnApiData(it)
                    }
                }
            }
        }
    }

}
