/*
 * Room database holding only the basket table; changing BasketProduct's columns needs a higher
 * version and a migration.
 */
package com.velvidor.avon.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velvidor.avon.entity.local.basket.BasketProduct

@Database(entities = [BasketProduct::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun basketDao(): BasketDao

}
