/*
 * Adds products to the basket and shares a URL by delegating to PhotoPageRepository.
 */
package com.velvidor.avon.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velvidor.avon.mvvm.repository.PhotoPageRepository

class PhotoPageViewModel : BaseViewModel() {
    override val repository = PhotoPageRepository()

    fun addProductToBasket(code: String, quantity: Int): LiveData<Unit> = liveData(
        coroutineContext
    ) {
        // Runs only once the returned LiveData is observed; Unit is emitted after the repository
        // call finishes, signalling completion.
        repository.addProductToBasket(code, quantity)
        emit(Unit)
    }

    fun share(ctx: Context, url: String) = repository.share(ctx, url)
}
