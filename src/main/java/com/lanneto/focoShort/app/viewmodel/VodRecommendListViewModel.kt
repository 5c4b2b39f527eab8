/*
 * Fetches short-drama data from the API service and the disk cache, and publishes it through
 * lazily created LiveData fields that screens observe. Each loader runs inside launch(false),
 * awaits a Retrofit call and checks it with isSuccess. It posts the data with postValueData only
 * when that data is non-null, so a failed check or a null body posts nothing. Disk reads and
 * writes run on Dispatchers.IO, and the hot list shows its disk copy before the network answer
 * arrives. Several loaders share one LiveData, so observers see whichever response arrives last.
 */
package com.lanneto.focoShort.app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cache.getString
import cache.putString
import callback.ApiCallback
import com.zenvovia.framework.mvvm.base.BaseModel
import com.zenvovia.framework.mvvm.util.DeviceUtil
import com.lanneto.focoShort.bean.columns.ColumnDataBean
import com.lanneto.focoShort.bean.programs.ProgramsData
import com.lanneto.focoShort.bean.vod.HistoryAndFavBean
import com.lanneto.focoShort.bean.vod.SearchHotBean
import com.lanneto.focoShort.bean.vod.ShortCacheBean
import com.lanneto.focoShort.bean.vod.VodRecommendListBean
import cache.getDiskCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.await
import app.common.util.AppUtils
import app.common.util.GsonUtil

class VodRecommendListViewModel(application: Application, model: BaseModel)
    : DeviceViewModel(application, model)
{
    /**
     * Each LiveData is built by a companion factory on first access, so a field that is never
     * observed is never created. getRecommendColumn fills this field, while getColumn fills
     * mainColumnLiveData.
     */
    val columnLiveData by lazy { createColumnLiveData() }
    val mainColumnLiveData by lazy { createMainColumnLiveData() }
    /**
     * getProgramListByBlockCode, getRecommendByBlockCode and searchAll all post here. Observers
     * cannot tell which call produced a value, and a response that arrives later overwrites an
     * earlier one.
     */
    val programLiveData by lazy { createProgramLiveData() }
    /**
     * getFavorite, getHistoryAndFav and getHistoryAndFavDelay all post here.
     */
    val historyAndFavLiveData by lazy { createHistoryAndFavLiveData() }
    val searchHotLiveData by lazy{ createSearchHotLiveData() }

    /**
     * Reads the saved history strings and hands them to the callback. When the entry is missing or
     * empty, the callback still runs and receives an empty list.
     */
    fun getCacheHistory(api: ApiCallback<List<String>>) {
        launch(false) {
            var list: List<String> = ArrayList()
            withContext(Dispatchers.IO) {
                val result = getDiskCache().getString("history_cache")
                if (!TextUtils.isEmpty(result)) {
                    list = AppUtils.getStringList(result)
                }
            }
            // This runs only after the IO block has returned, so list already holds the parsed
            // entries.
            api.OnApiData(list)
        }
    }

    fun getColumn() {
        launch(false) {
            val result = getApiService().getColumn().await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(mainColumnLiveData, it)
                }
        }
    }

    /**
     * Requests page pageNum with a page size of 12, passing the "favourite" type that
     * getHistoryAndFav leaves out.
     */
    fun getFavorite(pageNum: Int) {
        launch(false) {
            val result = getApiService().
            getHistoryAndFav("favourite", pageNum, 12).await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(historyAndFavLiveData, it)
                }
        }
    }

    fun getHistoryAndFav(pageNum: Int) {
        launch(false) {
            val result = getApiService().getHistoryAndFav(pageNum, 12).await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(historyAndFavLiveData, it)
                }
        }
    }

    /**
     * Sends the same request as getHistoryAndFav after waiting delay milliseconds. A zero or
     * negative delay starts the request at once.
     */
    fun getHistoryAndFavDelay(pageNum: Int, delay: Long) {
        launch(false) {
            kotlinx.coroutines.delay(delay)
            val result = getApiService().getHistoryAndFav(pageNum, 12).await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(historyAndFavLiveData, it)
                }
        }
    }

    /**
     * Loads in two stages: it posts the cached hot list first, then after 2000 ms fetches the
     * network list and writes it back to the cache.
     */
    fun getHotShort() {
        launch(false) {
            var isCacheSuccess = false
            withContext(Dispatchers.IO) {
                //获取缓存单独获取
                val result = getDiskCache().getString("VOD_RECOMMEND_LIST_CACHE")
                if (!TextUtils.isEmpty(result)) {
                    val data = GsonUtil.jsonToList(result, SearchHotBean::class.java)
                    if (!data.isNullOrEmpty()) {
                        postValueData(searchHotLiveData, data)
                        // This flag is set only when the cache parsed into a non-empty list, and
                        // it stops the network list from being posted a second time.
                        isCacheSuccess = true
                    }
                }
            }
            // The wait happens even when there was no cache, so on a first run nothing appears
            // until the delay and the request have both finished.
            delay(2000L)
            val result = getApiService().getHotShort().await()
            if (isSuccess(result, true)) {
                result.data?.let { list ->
                    withContext(Dispatchers.IO) {
                        //缓存数据
                        getDiskCache().putString(
                            "VOD_RECOMMEND_LIST_CACHE",
                            GsonUtil.GsonString(list),
                            604800000L
                        )
                    }
                    // When the cached list was already shown, the fresh list only updates the disk
                    // copy and becomes visible on the next call.
                    if (!isCacheSuccess)
                        postValueData(searchHotLiveData, list)
                }
            }
        }
    }

    /**
     * Waits 1500 ms, then loads page pageNum for code with 15 items per page.
     */
    fun getProgramListByBlockCode(code: String, pageNum: Int) {
        launch(false) {
            delay(1500L)
            val result = getApiService().getProgramListByBlockCode(code, pageNum, 15).await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(programLiveData, it)
                }
        }
    }

    /**
     * Calls the same endpoint as getProgramListByBlockCode, but with 18 items per page and into
     * the same programLiveData.
     */
    fun getRecommendByBlockCode(code: String, pageNum: Int) {
        launch(false) {
            delay(1500L)
            val result = getApiService().getProgramListByBlockCode(code, pageNum, 18).await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(programLiveData, it)
                }
        }
    }

    fun getRecommendColumn(code: String) {
        launch(false) {
            val result = getApiService().getRecommendColumn(code).await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(columnLiveData, it)
                }
        }
    }

    /**
     * Replaces the whole history entry with the serialized list; getCacheHistory reads it back
     * under the same key.
     */
    fun saveCacheHistory(list: MutableList<String>) {
        launch(false) {
            withContext(Dispatchers.IO) {
                val json = GsonUtil.GsonString(list)
                getDiskCache().putString(
                    "history_cache",
                    json
                )
            }
        }
    }

    /**
     * Sends code and pageNum to searchAll with 10 items per page, and posts the results into the
     * shared programLiveData.
     */
    fun searchAll(code: String, pageNum: Int) {
        launch(false) {
            val result = getApiService().searchAll(code, pageNum, 10).await()
            if (isSuccess(result, true))
                result.data?.let {
                    postValueData(programLiveData, it)
                }
        }
    }

    //显示当前上个播放的剧集
    fun showLastSeries(onApiEvent: ApiCallback<ShortCacheBean>) {
        launch(false) {
            // Starts from an empty ShortCacheBean, so the callback gets a default object when
            // DeviceUtil.getSeries returns an empty string.
            var stcb = ShortCacheBean()
            withContext(Dispatchers.IO) {
                val data = DeviceUtil.getSeries()
                if (!TextUtils.isEmpty(data)) {
                    stcb = GsonUtil.GsonToBean(
                        data,
                        ShortCacheBean::class.java
                    )
                }
            }
            onApiEvent.OnApiData(stcb)
        }
    }

    /**
     * Factories used by the lazy fields; each one returns a new MutableLiveData that holds no
     * value until something is posted.
     */
    companion object{
        private fun createColumnLiveData(): MutableLiveData<VodRecommendListBean>
        {
            return MutableLiveData<VodRecommendListBean>()
        }

        private fun createHistoryAndFavLiveData(): MutableLiveData<List<HistoryAndFavBean>>
        {
            return MutableLiveData<List<HistoryAndFavBean>>()
        }

        private fun createSearchHotLiveData(): MutableLiveData<List<SearchHotBean>>
        {
            return MutableLiveData<List<SearchHotBean>>()
        }

        private fun createProgramLiveData(): MutableLiveData<ProgramsData>
        {
            return MutableLiveData<ProgramsData>()
        }

        private fun createMainColumnLiveData(): MutableLiveData<ColumnDataBean>
        {
            return MutableLiveData<ColumnDataBean>()
        }
    }
}
