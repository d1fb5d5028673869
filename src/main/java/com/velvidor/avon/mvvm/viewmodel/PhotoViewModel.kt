/*
 * Loads photos for one catalog id from PhotoRepository in a coroutine and posts the ApiResult to
 * photos.
 */
package com.velvidor.avon.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.PhotoResponse
import com.velvidor.avon.mvvm.repository.PhotoRepository
import kotlinx.coroutines.launch

class PhotoViewModel : BaseViewModel() {
    override val repository = PhotoRepository()
    val photos = MutableLiveData<ApiResult<List<PhotoResponse>>>()

    fun loadPhotos(catalogId: Int) {
        launch {
            // Calling again with another catalogId overwrites photos with that load's result once
            // it posts.
            photos.postValue(repository.photos(catalogId))
        }
    }
}
