/*
 * Fetches registration info and submits a registration through the base repository's callApiMethod
 * wrapper, each returning an ApiResult. It also logs a lead event to Firebase Analytics.
 */
package com.velvidor.avon.mvvm.repository

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.RegInfoResponse
import okhttp3.ResponseBody

class RegistrationRepository: BaseRepository() {
    suspend fun info(): ApiResult<RegInfoResponse> = callApiMethod { api.registrationInfo() }

    /**
     * The four nullable fields go to the API unchanged, in this order.
     */
    suspend fun registration(
        name: String?,
        address: String?,
        phone: String?,
        birthday: String?
    ): ApiResult<ResponseBody> = callApiMethod { api.registration(
        name, address, phone, birthday
    ) }

    /**
     * Logs GENERATE_LEAD with an empty bundle, separate from registration(), so the caller decides
     * when to log it.
     */
    fun logRegistrationEvent() {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.GENERATE_LEAD, bundleOf())
    }
}
