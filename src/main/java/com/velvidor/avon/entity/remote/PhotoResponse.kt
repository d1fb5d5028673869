/*
 * Gson model of one gallery item: its id and image string.
 */
package com.velvidor.avon.entity.remote

import com.google.gson.annotations.SerializedName

class PhotoResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String
)
