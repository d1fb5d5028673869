/*
 * Declares the Retrofit endpoints, all on one script path and told apart by a query key. Each
 * suspend call returns the raw Response, so BaseRepository.callApiMethod can check the status
 * itself.
 */
package com.velvidor.avon.api

import com.velvidor.avon.entity.remote.CatalogResponse
import com.velvidor.avon.entity.remote.PhotoResponse
import com.velvidor.avon.entity.remote.RegInfoResponse
import com.velvidor.avon.util.LanguageUtil
import java.util.LinkedHashMap
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * Gson fills the LinkedHashMap in the JSON's key order, so catalogs keep the server's order.
     */
    @GET("/api.php?catalog")
    suspend fun catalogs(): Response<LinkedHashMap<String, CatalogResponse>>

    @GET("/api.php?gallery")
    suspend fun photos(@Query("type") catalogId: Int): Response<List<PhotoResponse>>

    @GET("/api.php?meta")
    suspend fun registrationInfo(
        @Query("language") language: String = LanguageUtil.systemLanguage()
    ): Response<RegInfoResponse>

    @FormUrlEncoded
    @POST("/api.php?order")
    suspend fun createOrder(
        @Field("phone") phone: String,
        @Field("name") name: String,
        @Field("order") products: String
    ): Response<ResponseBody>

    /**
     * Retrofit leaves out form fields whose value is null, so absent values are not sent as text.
     */
    @FormUrlEncoded
    @POST("/api.php?sendmail")
    suspend fun registration(
        @Field("name") name: String?,
        @Field("address") address: String?,
        @Field("phone") phone: String?,
        @Field("birthday") birthday: String?
    ): Response<ResponseBody>
}
