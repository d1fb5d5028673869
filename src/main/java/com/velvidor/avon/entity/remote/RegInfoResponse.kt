/*
 * Gson model returned by the meta endpoint, holding an id, text and an image string.
 */
package com.velvidor.avon.entity.remote

import com.google.gson.annotations.SerializedName

class RegInfoResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("image")
    val image: String
)
