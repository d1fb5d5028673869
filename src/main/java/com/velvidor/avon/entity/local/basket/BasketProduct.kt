/*
 * Basket row: an id of 0 makes Room assign the key on insert, and quantity is var so a row can be
 * changed and passed to update.
 */
package com.velvidor.avon.entity.local.basket

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "basket")
data class BasketProduct(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "code")
    val code: String,
    @ColumnInfo(name = "quantity")
    var quantity: Int
)
