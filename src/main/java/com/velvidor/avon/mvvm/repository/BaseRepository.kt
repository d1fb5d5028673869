/*
 * Base for repositories: gives each one the shared ApiService and Room database, plus one wrapper
 * that turns any request into an ApiResult.
 */
package com.velvidor.avon.mvvm.repository

import com.velvidor.avon.api.ApiErrorParser
import com.velvidor.avon.api.ApiService
import com.velvidor.avon.api.RetrofitFactory
import com.velvidor.avon.database.AppDatabase
import com.velvidor.avon.database.Database
import com.velvidor.avon.entity.local.api.ApiResult
import retrofit2.Response

open class BaseRepository {

    protected val api: ApiService = RetrofitFactory.api
    protected val database: AppDatabase = Database.instance

    suspend fun <T : Any> callApiMethod(call: suspend () -> Response<T>): ApiResult<T> {
        return try {
            val response = call()
            // A non-2xx response yields its raw error body text as the message. A 2xx response
            // with a null body makes !! throw, and the catch below turns that into the generic
            // unknown-error text.
            if (response.isSuccessful) {
                ApiResult.Success(response.body()!!)
            } else {
                ApiResult.Error(response.errorBody()!!.string())
            }
        } catch (e: Throwable) {
            ApiResult.Error(ApiErrorParser.message(e))
        }
    }
}
