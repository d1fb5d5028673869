/*
 * Fetches the catalog map through callApiMethod, keeping the server's key order, and returns it as
 * an ApiResult.
 */
package com.velvidor.avon.mvvm.repository

import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.CatalogResponse
import java.util.LinkedHashMap

class CatalogRepository : BaseRepository() {

    suspend fun catalogs(): ApiResult<LinkedHashMap<String, CatalogResponse>> {
        return callApiMethod { api.catalogs() }
    }
}
