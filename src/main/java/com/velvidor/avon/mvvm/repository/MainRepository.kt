/*
 * Handles sharing the app and the rating prompt. A counter stored through PreferencesManager
 * decides when the prompt is due, and each answer to the prompt moves that counter.
 */
package com.velvidor.avon.mvvm.repository

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvidor.avon.R
import com.velvidor.avon.util.PreferencesManager

class MainRepository : BaseRepository() {

    fun share(ctx: Context) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, ctx.getString(R.string.main_share_url))
            }
            // Any exception from starting the chooser is caught and dropped.
            ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.main_share_action)))
        } catch (ex: Exception) {

        }
    }

    fun needRatingApp(): Boolean {
        // The prompt is due only when the counter equals 7: from 6 it becomes 7 and returns true,
        // and the next call gives 8 and false.
        PreferencesManager.ratingAppCount++
        return PreferencesManager.ratingAppCount == RATING_APP_MAX_COUNT
    }

    fun ratingApp(ctx: Context) {
        try {
            val uri = Uri.parse("market://details?id=" + ctx.packageName)
            ctx.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (anfe: ActivityNotFoundException) {
            val uri = Uri.parse(ctx.getString(R.string.main_app_url, ctx.packageName))
            ctx.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        notRatingApp()
    }

    fun notRatingApp() {
        // Setting 8 keeps later increments above 7, so needRatingApp stays false unless
        // remindLaterRatingApp resets the counter.
        PreferencesManager.ratingAppCount = RATING_APP_MAX_COUNT + 1
    }

    fun remindLaterRatingApp() {
        PreferencesManager.ratingAppCount = PreferencesManager.RATING_APP_COUNT_DEFAULT
    }

    companion object {
        private const val RATING_APP_MAX_COUNT = 7
    }
}
