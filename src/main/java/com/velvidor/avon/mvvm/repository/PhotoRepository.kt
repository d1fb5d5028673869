/*
 * Fetches one catalog's photo list through the base repository's callApiMethod wrapper, as an
 * ApiResult.
 */
package com.velvidor.avon.mvvm.repository

import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.PhotoResponse

class PhotoRepository: BaseRepository() {
    suspend fun photos(catalogId: Int): ApiResult<List<PhotoResponse>> = callApiMethod { api.photos(catalogId) }
}
