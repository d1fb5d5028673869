/*
 * Gson model of one catalog: its id and its display name.
 */
package com.velvidor.avon.entity.remote

import com.google.gson.annotations.SerializedName

class CatalogResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
