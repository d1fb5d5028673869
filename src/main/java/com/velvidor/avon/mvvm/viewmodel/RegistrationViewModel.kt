/*
 * loadInfo posts registration info into the shared info LiveData, while registration returns a
 * fresh LiveData per call carrying the repository's result; event logging is forwarded unchanged.
 */
package com.velvidor.avon.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.RegInfoResponse
import com.velvidor.avon.mvvm.repository.RegistrationRepository
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class RegistrationViewModel : BaseViewModel() {
    override val repository = RegistrationRepository()

    val info = MutableLiveData<ApiResult<RegInfoResponse>>()

    fun loadInfo() {
        launch {
            info.postValue(repository.info())
        }
    }

    /**
     * Each call builds its own LiveData, and the request starts only when that LiveData gets an
     * active observer.
     */
    fun registration(name: String, address: String, phone: String, birthday: String): LiveData<ApiResult<ResponseBody>> = liveData {
        emit(repository.registration(name, address, phone, birthday))
    }

    fun logRegistrationEvent() {
        repository.logRegistrationEvent()
    }
}
