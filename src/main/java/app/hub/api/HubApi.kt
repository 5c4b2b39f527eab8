/*
 * Declares the Retrofit service interface for the user account and hub endpoints, where each
 * method maps to one HTTP request whose path is resolved against the base URL given when the
 * interface is built. Methods return unexecuted Call objects, so nothing is sent until the caller
 * runs execute or enqueue. Each Call can run only once, so a retry needs clone. Payloads come back
 * wrapped in BaseResult, or as BaseBeanEmpty when only the status matters. Reads use GET with
 * query parameters, list changes use form-encoded POST, and sign-in posts a RequestBody that the
 * caller builds.
 */
package app.hub.api

import com.lanneto.focoShort.api.resp.BaseBeanEmpty
import com.lanneto.focoShort.api.resp.RefreshBean
import com.lanneto.focoShort.bean.BaseResult
import com.lanneto.focoShort.bean.columns.ColumnDataBean
import com.lanneto.focoShort.bean.notification.NotificationBean
import com.lanneto.focoShort.bean.programs.ProgramsData
import com.lanneto.focoShort.bean.setting.AppUpdateBean
import com.lanneto.focoShort.bean.setting.UserInfoBean
import com.lanneto.focoShort.bean.vod.HistoryAndFavBean
import com.lanneto.focoShort.bean.vod.ProgramDetailBean
import com.lanneto.focoShort.bean.vod.SearchHotBean
import com.lanneto.focoShort.bean.vod.VodQueryBean
import com.lanneto.focoShort.bean.vod.VodRecommendListBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HubApi {
    /**
     * 用户 登录接口
     */
    @POST("signin")
    fun signin(@Body requestBody: RequestBody): Call<BaseResult<UserInfoBean>>

    /**
     * 用户 登出接口
     */
    @GET("signout")
    fun signout(): Call<BaseBeanEmpty>

    /**
     * 用户 注销接口
     */
    @GET("unregist")
    fun unregist(): Call<BaseBeanEmpty>

    /**
     * 用户 刷新Token
     */
    @GET("refresh")
    fun refresh(): Call<BaseResult<RefreshBean>>

    /**
     * 用户 解锁
     */
    @GET("unlock")
    fun unlock(): Call<BaseBeanEmpty>

    /**
     * 用户 获取个人信息
     */
    @GET("info")
    fun getUserInfo(): Call<BaseResult<UserInfoBean>>

    /**
     * 大厅 获取短剧类列表
     */
    @GET("hub/program")
    fun getProgramListByBlockCode(
        @Query("block_code") columnCode: String,
        @Query("page") p: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<ProgramsData>>

    /**
     * 大厅 获取短剧详情
     */
    @GET("hub/program")
    fun getProgramDetail(@Query("code") programCode: String): Call<BaseResult<ProgramsData>>

    /**
     * 大厅 获取短剧推荐视频
     */
    @GET("hub/recommend")
    fun getRecommend(@Query("code") programCode: String): Call<BaseResult<List<ProgramsData>>>

    /**
     * 大厅 获取推荐Tab的数据
     */
    @GET("hub/for-you")
    fun getShortVideo(
        @Query("page") p: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<ProgramsData>>

    /**
     * 大厅 获取Tab数量
     */
    @GET("hub/column")
    fun getColumn(): Call<BaseResult<ColumnDataBean>>

    /**
     * 大厅 获取短剧排行
     */
    @GET("hub/rank")
    fun getHotShort(): Call<BaseResult<List<SearchHotBean>>>

    /**
     * 大厅 获取短剧描述
     */
    @GET("hub/describe")
    fun shareDetail(@Query("code") code: String): Call<BaseResult<ProgramDetailBean>>

    /**
     * 大厅 搜索接口
     */
    @GET("hub/search")
    fun searchAll(
        @Query("field") field: String,
        @Query("page") p: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<ProgramsData>>

    /**
     * 大厅 获取短剧详情
     */
    @GET("hub/detail")
    fun getShortDetail(
        @Query("code") code: String,
        @Query("page") p: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<ProgramDetailBean>>

    /**
     * 大厅 获取推荐栏目下的短剧数据
     */
    @GET("hub/column")
    fun getRecommendColumn(@Query("code") code: String): Call<BaseResult<VodRecommendListBean>>

    /**
     * 大厅 获取推荐栏目下的短剧数据
     */
    @GET("hub/column")
    fun getRecommendColumn(
        @Query("code") code: String,
        @Query("page") page: Int
    ): Call<BaseResult<VodRecommendListBean>>

    /**
     * 大厅 获取登录方式接口
     */
    @GET("third-party-list")
    fun loginList(): Call<BaseResult<List<String>>>

    /**
     * 大厅 检测更新接口
     */
    @GET("hub/app")
    fun getUpdateInfo(): Call<BaseResult<AppUpdateBean>>

    /**
     * 大厅 意见反馈接口
     */
    @FormUrlEncoded
    @POST("feedback")
    fun feedback(
        @Field("email") email: String,
        @Field("info") info: String
    ): Call<BaseBeanEmpty>

    /**
     * 大厅 获取通知
     */
    @GET("hub/notification")
    fun notification(): Call<BaseResult<NotificationBean>>

    /**
     * 大厅 获取订阅、播放的短剧
     */
    @GET("hub/my-lists")
    fun getHistoryAndFav(
        @Query("page") p: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<List<HistoryAndFavBean>>>

    /**
     * 大厅 获取订阅、播放的短剧
     */
    @GET("hub/my-lists")
    fun getHistoryAndFav(
        @Query("tag_type") tagType: String,
        @Query("page") p: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<List<HistoryAndFavBean>>>

    /**
     * 大厅 订阅列表：获取数据
     */
    @GET("hub/favourite")
    fun favourite(
        @Query("program_type") programType: String,
        @Query("page") page: Int,
        @Query("userName") userName: String,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<ProgramsData>>

    /**
     * 大厅 订阅：操作单个
     */
    @FormUrlEncoded
    @POST("hub/favourite")

    fun favourite(
        @Field("operate") operate: String,
        @Field("program_code") programCode: String
    ): Call<BaseBeanEmpty>

    /**
     * 大厅 播放列表：获取数据
     */
    @GET("hub/history")
    fun history(
        @Query("program_type") programType: String,
        @Query("page") page: Int,
        @Query("userName") userName: String,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<ProgramsData>>

    /**
     * 大厅 播放列表：操作单个
     */
    @FormUrlEncoded
    @POST("hub/history")
    fun history(
        @Field("operate") operate: String,
        @Field("program_type") programType: String,
        @Field("program_code") programCode: String
    ): Call<BaseBeanEmpty>

    /**
     * 大厅 订阅：操作全部
     */
    @FormUrlEncoded
    @POST("hub/favourite")
    fun favouriteAll(
        @Field("operate") operate: String,
        @Field("program_type") programType: String
    ): Call<BaseBeanEmpty>

    /**
     * 大厅 播放列表：操作全部
     */
    @FormUrlEncoded
    @POST("hub/history")
    fun historyAll(
        @Field("operate") operate: String,
        @Field("program_type") programType: String
    ): Call<BaseBeanEmpty>

    /**
     * Sends GET hub/query with its only argument under the key "code", so query("x1") requests
     * hub/query?code=x1 and parses the body into BaseResult<VodQueryBean>. The paths hub/favourite
     * and hub/history above are each bound twice. Their GET forms read a page of ProgramsData
     * filtered by program_type and userName. Their POST forms send an operate value with one
     * program_code, or, in favouriteAll and historyAll, with only program_type. A single program
     * and a whole type therefore go through the same URL.
     */
    @GET("hub/query")
    fun query(@Query("code") programType: String): Call<BaseResult<VodQueryBean>>
}
