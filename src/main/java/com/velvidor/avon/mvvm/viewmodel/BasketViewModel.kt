/*
 * Wraps each BasketRepository call in a liveData builder that emits its result. The builders run
 * on the view model's IO context, so onCleared cancels them.
 */
package com.velvidor.avon.mvvm.viewmodel

import androidx.lifecycle.liveData
import com.velvidor.avon.entity.local.basket.BasketProduct
import com.velvidor.avon.mvvm.repository.BasketRepository

class BasketViewModel: BaseViewModel() {
    override val repository = BasketRepository()

    fun loadProducts() = liveData(coroutineContext) {
        emit(repository.allProducts())
    }

    /**
     * Emits Unit only to signal that the add finished.
     */
    fun addProductToBasket(code: String, quantity: Int) = liveData(coroutineContext) {
        repository.addProductToBasket(code, quantity)
        emit(Unit)
    }

    fun deleteProduct(product: BasketProduct) = liveData(coroutineContext) {
        emit(repository.deleteProduct(product))
    }

    fun updateProduct(product: BasketProduct) = liveData(coroutineContext) {
        emit(repository.updateProduct(product))
    }

    fun deleteProducts() = liveData(coroutineContext) {
        repository.deleteProducts()
        emit(Unit)
    }

    /**
     * This builder has no coroutineContext, so it runs on the main dispatcher and onCleared does
     * not cancel it.
     */
    fun createOrder(phone: String, name: String, products: String) = liveData {
        emit(repository.createOrder(phone, name, products))
    }
}
