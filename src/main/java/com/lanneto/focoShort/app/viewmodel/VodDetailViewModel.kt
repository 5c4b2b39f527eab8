/*
 * Loads paged favourite or watch-history program lists and applies history operations to one
 * program. Both list loaders post into the same mainProgramsLiveData, so an observer sees
 * whichever response arrived last and cannot tell its source. history() sends the operation,
 * clears local data for the given keys on the IO dispatcher, and only then signals completion.
 */
package com.lanneto.focoShort.app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zenvovia.framework.mvvm.base.BaseModel
import com.zenvovia.framework.mvvm.util.DeviceUtil.saveSeriesNum
import com.lanneto.focoShort.api.resp.BaseBeanEmpty
import com.lanneto.focoShort.api.resp.BaseBeanEmptyResp
import com.lanneto.focoShort.bean.BaseResult
import com.lanneto.focoShort.bean.programs.ProgramsData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import cache.getDiskCache

import retrofit2.await

class VodDetailViewModel(application: Application,model: BaseModel) : DeviceViewModel(application,model){

    val mainProgramsLiveData by lazy { createMainProgramsLiveData() }
    val programsHistoryLiveData by lazy { createProgramsHistoryLiveData() }

    private fun createMainProgramsLiveData() = MutableLiveData<ProgramsData>()
    private fun createProgramsHistoryLiveData() = MutableLiveData<BaseBeanEmptyResp>()

    fun getFavourite(program_type: String, page: Int, userName: String) {
        launch(false) {
            // Page size is fixed at 15 items per request.
            val m:BaseResult<ProgramsData> = apiService.favourite(program_type, page, userName, 15).await()
            if (isSuccess(m, true)) {
                // A failed check or null data posts nothing, so observers keep their previous
                // value.
                m.data?.let {
                    postValueData(mainProgramsLiveData, it)
                }
            }
        }

    }

    fun getHistory(program_type: String, page: Int, userName: String) {
        launch(false) {
            val m:BaseResult<ProgramsData> = apiService.history(program_type, page, userName ,15).await()
            if (isSuccess(m, true)){
                m.data?.let {
                    postValueData(mainProgramsLiveData,it)
                }
            }
        }
    }

    fun history(operate: String, program_code: String, list: List<String>) {
        launch(true) {
            // Unlike the list request, this overload sends an operation with the type fixed to
            // "vod".
            val m: BaseBeanEmpty = apiService.history(operate, "vod", program_code).await()
            if (isSuccess(m, true)) {
                // An empty list skips the IO switch and goes straight to the completion post.
                if (list.isNotEmpty()) {
                    withContext(Dispatchers.IO){
                        // Drop the cached entry and reset its saved series number
                        for (item in list) {
                            getDiskCache().remove(item)
                            saveSeriesNum(item, 1)
                        }
                    }

                }
                // Posted only after the cache loop returns, so observers can rely on the keys
                // being cleared.
                postValueData(programsHistoryLiveData, getBaseEmptyResp(1, true))
            }
        }
    }
}
