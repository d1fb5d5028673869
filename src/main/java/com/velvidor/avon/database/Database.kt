/*
 * Builds the Room database file once, when the object is first touched, so App.context must exist
 * by then.
 */
package com.velvidor.avon.database

import androidx.room.Room
import com.velvidor.avon.app.App

object Database {

    private const val DATABASE_NAME = "database"

    val instance = Room.databaseBuilder(
        App.context,
        AppDatabase::class.java,
        DATABASE_NAME
    ).build()
}
