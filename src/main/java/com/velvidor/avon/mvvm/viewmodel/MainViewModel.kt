/*
 * Forwards sharing and app-rating prompt decisions straight to MainRepository; each method passes
 * its arguments on and returns whatever the repository returns.
 */
package com.velvidor.avon.mvvm.viewmodel

import android.content.Context
import com.velvidor.avon.mvvm.repository.MainRepository

class MainViewModel : BaseViewModel() {
    override val repository = MainRepository()

    fun share(ctx: Context) = repository.share(ctx)
    fun needRatingApp(): Boolean = repository.needRatingApp()
    fun ratingApp(ctx: Context) = repository.ratingApp(ctx)
    fun notRatingApp() = repository.notRatingApp()
    fun remindLaterRatingApp() = repository.remindLaterRatingApp()
}
