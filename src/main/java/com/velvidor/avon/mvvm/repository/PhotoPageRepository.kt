/*
 * Photo page actions: adding to the basket delegates to a new BasketRepository on each call, and
 * sharing wraps the URL in a plain-text send intent shown through a titled system chooser.
 */
package com.velvidor.avon.mvvm.repository

import android.content.Context
import android.content.Intent
import com.velvidor.avon.R

class PhotoPageRepository : BaseRepository() {

    fun addProductToBasket(code: String, quantity: Int) = BasketRepository().addProductToBasket(code, quantity)

    fun share(ctx: Context, url: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.main_share_action)))
    }
}
