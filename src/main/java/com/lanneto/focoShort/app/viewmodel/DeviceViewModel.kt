/*
 * Base ViewModel that gives subclasses a HubApi Retrofit service, a coroutine launcher and helpers
 * for checking responses and building JSON request bodies. A typical subclass call runs inside
 * launch: it sends requestBody(...) through apiService and checks the reply with isSuccess. On
 * success it pushes data out with postValueData. On failure, isSuccess posts an ErrorEvent on the
 * "KEY_HTTP_ERROR" live-event channel and logs an api_failure analytics event. The launcher shows
 * the loading indicator before the work starts and hides it once the work ends.
 */
package com.lanneto.focoShort.app.viewmodel

import umeng.AnalyticsManager
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvovia.framework.mvvm.base.BaseModel
import com.zenvovia.framework.mvvm.base.DataViewModel
import com.zenvovia.framework.mvvm.bean.ErrorEvent
import com.zenvovia.framework.mvvm.util.LiveEventSender
import com.lanneto.focoShort.api.resp.BaseBeanEmpty
import com.lanneto.focoShort.api.resp.BaseBeanEmptyResp
import com.lanneto.focoShort.bean.BaseResult
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.hub.api.ApiConstants
import app.hub.api.HubApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber

open class DeviceViewModel(
    application: Application,
    model: BaseModel
) : DataViewModel(application, model) {

    /**
     * Built on first access through the inherited getRetrofitService, then reused for the
     * ViewModel's lifetime.
     */
    val apiService: HubApi by lazy { getRetrofitService(HubApi::class.java) }

    /**
     * The apiService property already compiles to a JVM getter named getApiService, so this
     * function is renamed to avoid a signature clash.
     */
    @JvmName("hubApi")
    fun getApiService(): HubApi = apiService

    fun getBaseEmptyResp(type: Int, isSuccess: Boolean): BaseBeanEmptyResp {
        return BaseBeanEmptyResp(isSuccess, type)
    }

    fun isSuccess(result: BaseResult<*>?, showError: Boolean = true): Boolean {
        if (result != null && result.isSuccess()) {
            return true
        }
        if (result == null) {
            return false
        }
        when (result.code!!) {
            // Codes 400, 401, 402, 403 and 405 always report, even without a message.
            403, 402, 400, 405, 401 -> {
                val event = ErrorEvent()
                event.code = result.code
                event.message = result.msg
                LiveEventSender.sendLiveEvent(event, "KEY_HTTP_ERROR")
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.api_failure, "${result.code}:${result.msg}")
            }

            else -> {
                // Any other code reports only when it has a message. For example, a 500 result
                // with a null msg returns false silently.
                if (result.msg != null) {
                    val event = ErrorEvent()
                    event.code = result.code
                    event.message = result.msg
                    LiveEventSender.sendLiveEvent(event, "KEY_HTTP_ERROR")
                    AnalyticsManager.getInstance().logEvent(AnalyticsEvent.api_failure, "${result.code}:${result.msg}")
                }
            }
        }
        return false
    }

    fun launch(
        showLoading: Boolean = true,
        delayTime: Long = 0,
        block: suspend () -> Unit
    ): Job {
        // The default error handler only logs a warning, so a failure is swallowed and the Job
        // completes normally.
        return launchWithDelay(showLoading, delayTime, block) {
            Timber.w(it)
        }
    }

    fun launchWithDelay(
        showLoading: Boolean,
        delayTime: Long,
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit
    ): Job {
        // Tied to viewModelScope, so the work is cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            try {
                if (showLoading) {
                    showLoading()
                }
                // The delay comes after showLoading, so the indicator also covers the waiting
                // time.
                if (delayTime > 0) {
                    delay(delayTime)
                }
                block()
            } catch (e: Throwable) {
                Timber.d("Throwable:$e")
                error(e)
            } finally {
                // Runs in finally, so the indicator is hidden whether block succeeds, throws or is
                // cancelled.
                if (showLoading) {
                    hideLoading()
                }
            }
        }
    }

    /**
     * As a member extension this compiles to isSuccess(BaseResult, boolean), which clashes with
     * the method above, hence the JVM rename.
     */
    @JvmName("resultIsSuccess")
    fun BaseResult<*>?.isSuccess(showError: Boolean): Boolean = isSuccess(this, showError)

    /**
     * Renamed for the same reason: it would otherwise clash with postValueData(MutableLiveData,
     * Object).
     */
    @JvmName("postValueDataTo")
    fun <T> MutableLiveData<T>.postValueData(content: T) = postValueData(this, content)

    fun <T> postValueData(liveData: MutableLiveData<T>, content: T) {
        // postValue may be called off the main thread. If several values are posted before the
        // main thread runs, only the last one is delivered.
        liveData.postValue(content)
    }

    /**
     * Gson turns the map into a JSON object, for example mapOf("id" to 5) becomes {"id":5}.
     */
    fun requestBody(map: Map<String, Any>): RequestBody {
        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
    }

    fun isSuccess(result: BaseBeanEmpty, showError: Boolean =  true): Boolean {
        // Success here is judged against ApiConstants.HTTP_OK, not BaseResult.isSuccess.
        if (result.code == ApiConstants.HTTP_OK) {
            return true
        }
        when (result.code) {
            403, 400, 402, 405, 401 -> {
                val event = ErrorEvent()
                event.code = result.code
                event.message = result.msg
                // Unlike the BaseResult variant, these events are flagged with setHttp(false).
                event.setHttp(false)
                LiveEventSender.sendLiveEvent(event, "KEY_HTTP_ERROR")
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.api_failure, "${result.code}:${result.msg}")
            }
            else -> {
                 if (result.msg != null) {
                    val event = ErrorEvent()
                    event.code = result.code
                    event.message = result.msg
                    event.setHttp(false)
                    LiveEventSender.sendLiveEvent(event, "KEY_HTTP_ERROR")
                    AnalyticsManager.getInstance().logEvent(AnalyticsEvent.api_failure, "${result.code}:${result.msg}")
                }
            }
        }
        return false
    }

    fun <T> requestBody(arr: Array<T>): RequestBody {
        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(arr)
        )
    }

    /**
     * Arrays, Strings and Map<String, Any> resolve to their more specific overloads, so this
     * generic version gets every other type.
     */
    fun <T> requestBody(content: T): RequestBody {
        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(content)
        )
    }

    /**
     * The string is sent unchanged rather than re-encoded by Gson, so the caller must supply valid
     * JSON.
     */
    fun requestBody(json: String): RequestBody {
        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            json
        )
    }


}
