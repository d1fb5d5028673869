/*
 * Basket storage and ordering: local calls go straight to BasketDao and block the calling thread,
 * while createOrder sends the order through callApiMethod.
 */
package com.velvidor.avon.mvvm.repository

import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.local.basket.BasketProduct
import okhttp3.ResponseBody

class BasketRepository : BaseRepository() {

    fun allProducts(): List<BasketProduct> = database.basketDao().all()

    /**
     * Each call inserts a new row, so adding the same code twice gives two rows, not a higher
     * quantity.
     */
    fun addProductToBasket(code: String, quantity: Int) {
        database.basketDao().add(BasketProduct(code = code, quantity = quantity))
    }

    fun deleteProduct(product: BasketProduct) = database.basketDao().delete(product)

    /**
     * Returns the number of rows changed, which is 0 when no row has the product's id.
     */
    fun updateProduct(product: BasketProduct) = database.basketDao().update(product)

    fun deleteProducts() = database.basketDao().deleteAll()

    suspend fun createOrder(phone: String, name: String, products: String): ApiResult<ResponseBody> {
        return callApiMethod {
            api.createOrder(
                phone = phone,
                name = name,
                products = products
            )
        }
    }
}
