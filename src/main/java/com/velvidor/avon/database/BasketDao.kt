/*
 * Room queries on the basket table. None are suspend, so callers must run them off the main
 * thread, which Room enforces.
 */
package com.velvidor.avon.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.velvidor.avon.entity.local.basket.BasketProduct

@Dao
interface BasketDao {

    @Insert
    fun add(product: BasketProduct)

    @Update
    fun update(product: BasketProduct): Int

    @Delete
    fun delete(product: BasketProduct): Int

    @Query("SELECT * FROM basket WHERE code =:code")
    fun byCode(code: String): BasketProduct

    @Query("SELECT EXISTS(SELECT * FROM basket WHERE id =:id LIMIT 1)")
    fun exists(id: Int): Boolean

    @Query("DELETE FROM basket")
    fun deleteAll()

    @Query("SELECT * from basket ORDER BY id DESC")
    fun all(): List<BasketProduct>
}
