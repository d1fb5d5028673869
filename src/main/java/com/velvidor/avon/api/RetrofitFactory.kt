/*
 * Builds one Retrofit client on first use of the object and exposes its ApiService as api, which
 * every repository shares.
 */
package com.velvidor.avon.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    private const val BASE_URL = "https://catalog-api.example/"

    private val httpClient = OkHttpClient.Builder().build()

    private val gson: Gson = GsonBuilder().setLenient().create()

    private val converterFactory = GsonConverterFactory.create(gson)

    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("avon.api.url", BASE_URL))
        .client(httpClient)
        .addConverterFactory(converterFactory)
        .build()

    val api: ApiService = retrofit.create(ApiService::class.java)
}
