/*
 * Backs the settings and account screens. Each public method starts a coroutine through the
 * inherited launch, calls the API service, disk cache or ThemeManager, and reports back through a
 * caller-supplied ApiCallback or by posting to one of three LiveData holders. Sign-in, sign-out
 * and account deletion keep the stored token and cached user info in step with the server.
 * Sign-out and deletion also end the Facebook or Google SDK session that matches the cached
 * provider. Blocking cache and theme reads run on Dispatchers.IO before results go back to the
 * caller.
 */
package com.lanneto.focoShort.app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.util.AppUtils
import app.common.util.GsonUtil
import app.common.util.ThemeManager
import app.common.util.UserCacheManager
import app.common.util.UserInfoManager
import com.zenvovia.framework.mvvm.base.BaseApplication
import com.zenvovia.framework.mvvm.base.BaseModel
import com.zenvovia.framework.mvvm.util.CacheUtil
import com.zenvovia.framework.mvvm.util.DeviceUtil
import com.lanneto.focoShort.api.req.LoginReq
import com.lanneto.focoShort.api.resp.SettingUserInfo
import com.lanneto.focoShort.bean.setting.AppUpdateBean
import com.lanneto.focoShort.bean.setting.MineData
import com.lanneto.focoShort.bean.setting.SplashData
import com.lanneto.focoShort.bean.setting.UserInfoBean
import com.facebook.login.LoginManager
import com.tiktok.open.sdk.auth.AuthApi
import com.tiktok.open.sdk.auth.AuthRequest
import callback.ApiCallback
import signin.SignInManager as GoogleSignInHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import cache.getDiskCache
import cache.getString
import cache.putString
import retrofit2.await

class SettingViewModel(application: Application, model: BaseModel) : DeviceViewModel(application,
    model
) {
    /**
     * Each holder is built on first access and then shared, so observers and later postValueData
     * calls all use the same instance.
     */
    val appUpdateBeanLiveData: MutableLiveData<AppUpdateBean> by lazy { createAppUpdateBeanLiveData() }
    val cacheSizeInfoLiveData: MutableLiveData<SettingUserInfo> by lazy { createCacheSizeInfoLiveData() }
    val userInfoLiveData: MutableLiveData<UserInfoBean> by lazy { createUserInfoLiveData() }

    private fun createAppUpdateBeanLiveData(): MutableLiveData<AppUpdateBean> {
        return MutableLiveData()
    }

    private fun createCacheSizeInfoLiveData(): MutableLiveData<SettingUserInfo> {
        return MutableLiveData()
    }

    private fun createUserInfoLiveData(): MutableLiveData<UserInfoBean> {
        return MutableLiveData()
    }

    /**
     * Nothing local changes unless the server sign-out succeeds. After that the steps are: end the
     * SDK session, send the callback, clear the token, then refetch user info and post it marked
     * for a player reset. With an empty provider no callback fires, but the token is still cleared
     * and the refetch still runs.
     */
    fun signout(onApiEvent: ApiCallback<String>) {
        launch(true) {
            val result = apiService.signout().await()
            if (!isSuccess(result, true)) return@launch

            // The provider is read from the cached user before the token is cleared further down.
            val provider = UserCacheManager.getInstance().cacheUser.provider

            if (!TextUtils.isEmpty(provider)) {
                // Both sides are lowercased, so "Facebook", "FACEBOOK" and "facebook" all match.
                if (TextUtils.equals(
                        provider.lowercase(),
                        "FACEBOOK".lowercase()
                    )
                ) {
                    LoginManager.getInstance().logOut()
                    // The callback fires only after a fixed wait: 3 s here and 6 s on the Google
                    // branch.
                    delay(3000)
                    onApiEvent.OnApiData("ok_facebook")
                } else if (TextUtils.equals(
                        provider.lowercase(),
                        "GOOGLE".lowercase()
                    )
                ) {
                    //退出google登录
                    GoogleSignInHelper.getInstance().signOut()
                    delay(6000)
                    onApiEvent.OnApiData("ok_google")
                }else{
                    // Any other non-empty provider string lands here, with no SDK logout.
                    onApiEvent.OnApiData("ok_tiktok")
                }
            }

            //清理登录状态
            DeviceUtil.saveToken("")

            //请求用户信息
            val response = apiService.getUserInfo().await()
            // This request runs after the token has been emptied.
            if (isSuccess(response, true)) {
                response.data?.let {
                    withContext(Dispatchers.IO) {
                        UserInfoManager.getInstance().saveUserInfo(it)
                    }
                    // The flag is set on the object posted to userInfoLiveData, after the save
                    // call has been made.
                    it.isResetPlayer = true
                    userInfoLiveData.postValueData(it)
                }
            }
        }
    }

    /**
     * Unlike signout, this clears the token on IO before checking the provider. An empty provider
     * reports "ok", and no user info is refetched afterwards.
     */
    fun deleteUser(onApiEvent: ApiCallback<String>) {
        launch(true) {
            val result = apiService.unregist().await()
            if (!isSuccess(result, true)) return@launch

            withContext(Dispatchers.IO) {
                DeviceUtil.saveToken("")
            }

            val provider = UserCacheManager.getInstance().getCacheUser().provider

            if (TextUtils.isEmpty(provider)) {
                onApiEvent.OnApiData("ok")
            } else {
                // As in signout, a provider that is neither Facebook nor Google (TikTok, which has
                // no SDK session to end) reports "ok_tiktok".
                if (TextUtils.equals(
                        provider.lowercase(),
                        "FACEBOOK".lowercase()
                    )
                ) {
                    LoginManager.getInstance().logOut()
                    delay(3000)
                    onApiEvent.OnApiData("ok_facebook")
                } else if (TextUtils.equals(
                        provider.lowercase(),
                        "GOOGLE".lowercase()
                    )
                ) {
                    GoogleSignInHelper.getInstance().signOut()
                    delay(6000)
                    onApiEvent.OnApiData("ok_google")
                } else {
                    onApiEvent.OnApiData("ok_tiktok")
                }

            }

        }
    }

    /**
     * Waits 1 s before sending. If the request fails, no callback is made.
     */
    fun feedback(email: String, content: String, onApiEvent: ApiCallback<String>) {
        launch(true) {
            delay(1000)
            val result = apiService.feedback(email, content).await()
            if (isSuccess(result, true)) {
                onApiEvent.OnApiData("ok")
            }
        }
    }

    /**
     * The user info is saved before the callback runs, so code reacting to the callback can
     * already read it from UserInfoManager. Nothing is reported on failure or when data is null.
     */
    fun signin(loginReq: LoginReq, onApiEvent: ApiCallback<UserInfoBean>) {
        launch(false) {
            val result = apiService.signin(requestBody(loginReq)).await()
            if (isSuccess(result, true)) {
                result.data?.let {
                    withContext(Dispatchers.IO) {
                        UserInfoManager.getInstance().saveUserInfo(it)
                    }
                    onApiEvent.OnApiData(it)
                }
            }
        }
    }

    /**
     * Waits 1 s, then saves and posts fresh user info. resetPlayer only decides whether the posted
     * bean is flagged.
     */
    fun getUserInfo(resetPlayer: Boolean) {
        launch(false) {
            delay(1000)
            val result = apiService.getUserInfo().await()
            if (!isSuccess(result, true)) return@launch
            result.data?.also {
                withContext(Dispatchers.IO) {
                    UserInfoManager.getInstance().saveUserInfo(it)
                }
                if (resetPlayer) {
                    it.isResetPlayer = true
                }
                userInfoLiveData.postValueData(it)
            }

        }
    }

    /**
     * Collects the total cache size, the auto-unlock flag and the user level into one
     * SettingUserInfo. Any exception is printed and swallowed, so in that case nothing is posted.
     */
    fun getSettingMenus() {

        launch(false) {
            try {
                withContext(Dispatchers.IO) {
                    val cache = CacheUtil.getTotalCacheSize(BaseApplication.Instance)
                    val autoplay = DeviceUtil.getAutoUnlock()
                    val reviewState = getDiskCache().getString("USER_INFO_CACHE")

                    // The level stays 0 if the cached JSON is empty, fails to parse to a bean, or
                    // has a null cust_type. For example, a cached user with cust_type 2 gives
                    // level 2.
                    var level = 0
                    if (!TextUtils.isEmpty(reviewState)) {
                        level =
                            GsonUtil.GsonToBean(reviewState, UserInfoBean::class.java)?.cust_type
                                ?: 0
                    }
                    cacheSizeInfoLiveData.postValueData(
                        SettingUserInfo(
                            cache,
                            autoplay,
                            level
                        )
                    )
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Works cache-first. A non-empty cached list is delivered at once on Main, then after 1.5 s
     * the server list is fetched anyway to refresh the cache. The callback fires at most once:
     * from the cache, or from the server when the cache missed.
     */
    fun loginList(onApiEvent: ApiCallback<List<String>>) {
        launch(false) {
            var isCacheSuccess = false
            // 优先使用本地缓存的登录方式列表
            withContext(Dispatchers.IO) {
                val remoteJson: String? = getDiskCache().getString("appConfig")
                if (!TextUtils.isEmpty(remoteJson)) {
                    val remoteList =
                        GsonUtil.jsonToList(
                            remoteJson,
                            String::class.java
                        )
                    // A null parse result or an empty list counts as a cache miss.
                    if (remoteList?.isNotEmpty() == true) {
                        withContext(Dispatchers.Main) {
                            onApiEvent.OnApiData(remoteList)
                        }
                        // This is written inside the IO block but read after withContext returns,
                        // so the two accesses happen one after the other.
                        isCacheSuccess = true
                    }
                }
            }
            delay(1500)
            val result = apiService.loginList().await()
            if (!isSuccess(result, true)) return@launch
            result.data?.also {
                withContext(Dispatchers.IO) {
                    // 缓存一天
                    getDiskCache().putString("appConfig", GsonUtil.GsonString(it), 86400000L)
                }
                if (!isCacheSuccess) {
                    onApiEvent.OnApiData(it)
                }
            }
        }
    }

    /**
     * Delivers the theme path for type 12. An empty path falls back to "1", so the callback never
     * receives an empty string from this method.
     */
    fun showImage(api: ApiCallback<String>) {
        launch(false) {
            var imgPath = "1"
            withContext(Dispatchers.IO) {
                imgPath = ThemeManager.getInstance().getThemePathByType(12)
            }
            if (imgPath.isEmpty()) {
                imgPath = "1"
            }
            api.OnApiData(imgPath)
        }
    }

    /**
     * Both URLs are looked up on IO. The placeholder MineData("", "") is replaced whenever the
     * block completes.
     */
    fun showMineImage(api: ApiCallback<MineData>) {
        launch(false) {
            var mineData: MineData = MineData("", "")
            withContext(Dispatchers.IO) {
                val bgpath =
                    ThemeManager.getInstance().getThemeUrlByType(51)
                val iconPath =
                    ThemeManager.getInstance().getThemeUrlByType(54)
                mineData = MineData(bgpath, iconPath)
            }
            api.OnApiData(mineData)
        }
    }

    /**
     * Unlike the other calls, this passes false as isSuccess's second argument. A value is posted
     * only when the call succeeds and the data is non-null.
     */
    fun getUpdateInfo() {
        launch(true) {
            val result = apiService.getUpdateInfo().await()
            if (!isSuccess(result, false)) return@launch
            result.data?.also {
                appUpdateBeanLiveData.postValueData(it)
            }
        }
    }

    /**
     * The default SplashData(3, "") is always overwritten by the IO block. With an empty image
     * path the display time is not read, so the result is SplashData(0, "").
     */
    fun showLoadImage(api: ApiCallback<SplashData>) {
        launch(false) {
            var splashData: SplashData = SplashData(3, "")
            withContext(Dispatchers.IO) {
                val imgPath = ThemeManager.getInstance().getThemePathByType(1)
                var sec = 0
                if (!TextUtils.isEmpty(imgPath)) {
                    // The display time is read only when a splash image exists.
                    sec = ThemeManager.getInstance().getThemeDisplayTime(1)
                }

                splashData = SplashData(sec, imgPath)
            }
            api.OnApiData(splashData)
        }
    }

    /**
     * Opens the TikTok authorization page in a Chrome Tab and asks for the user.info.basic scope.
     * The outcome arrives outside this method. Under PKCE, the caller must keep the same
     * codeVerifier for exchanging the returned code.
     */
    fun authorize(authApi: AuthApi, codeVerifier: String) {
        launch(true) {
            val clientKey: String = AppUtils.getClientKey()
            // 生成请求授权的 request 对象

            val redirectUri = "https://app.example/oauth/tiktok"
            val request =
                AuthRequest(clientKey, "user.info.basic", redirectUri, codeVerifier, false)

            // 通过 Chrome Tab 请求 user.info.basic 的授权
            authApi.authorize(request, AuthApi.AuthMethod.ChromeTab)
        }
    }
}
