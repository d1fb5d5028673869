/*
 * Fetches catalogs from CatalogRepository in a coroutine and posts the ApiResult to the catalogs
 * LiveData.
 */
package com.velvidor.avon.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.CatalogResponse
import com.velvidor.avon.mvvm.repository.CatalogRepository
import kotlinx.coroutines.launch

class CatalogViewModel : BaseViewModel() {
    override val repository = CatalogRepository()

    val catalogs = MutableLiveData<ApiResult<LinkedHashMap<String, CatalogResponse>>>()

    fun loadCatalogs() {
        launch {
            // postValue works off the main thread; rapid reloads may deliver only the last result.
            catalogs.postValue(repository.catalogs())
        }
    }
}
