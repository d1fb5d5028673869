/*
 * Shows basket lines, each a product code with a quantity. Plus and minus buttons change the
 * quantity and a delete button removes the line. Each change is made in the adapter's own list
 * first and then passed to Callback. order() turns the current contents into plain text, one "code
 * - quantity" line per product.
 */
package com.velvidor.avon.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.velvidor.avon.R
import com.velvidor.avon.entity.local.basket.BasketProduct

class BasketProductAdapter(private val callback: Callback)
    : BaseRecyclerViewAdapter<BasketProduct, BasketProductAdapter.ViewHolder>() {

    override val itemResId = R.layout.list_basket_product_item

    override fun initViewHolder(view: View, parent: ViewGroup, viewType: Int) = ViewHolder(view)

    /**
     * For example, products A1 with 2 and B7 with 1 give "A1 - 2\nB7 - 1", and an empty basket
     * gives an empty string.
     */
    fun order() = getData().joinToString("\n") {
        "${it.code} - ${it.quantity}"
    }

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val textViewCode: TextView = itemView.findViewById(R.id.textViewCode)
        private val textViewQuantity: TextView = itemView.findViewById(R.id.textViewQuantity)
        private val buttonPlus: AppCompatImageButton = itemView.findViewById(R.id.buttonPlus)
        private val buttonMinus: AppCompatImageButton = itemView.findViewById(R.id.buttonMinus)
        private val buttonDelete: AppCompatImageButton = itemView.findViewById(R.id.buttonDelete)

        override fun bind(position: Int) {
            val product = dataSet[position]

            with(textViewCode) {
                text = product.code
            }

            with(textViewQuantity) {
                text = product.quantity.toString()
            }

            // The listeners capture the position and product of this bind; after a change
            // notifyItemChanged rebinds the row, which sets them again.
            buttonPlus.apply {
                setOnClickListener {
                    updateQuantity(position, product.quantity + 1)
                }
            }

            buttonMinus.apply {
                setOnClickListener {
                    updateQuantity(position, product.quantity - 1)
                }
            }

            buttonDelete.apply {
                setOnClickListener {
                    deleteItem(position)
                }
            }
        }

        private fun updateQuantity(position: Int, value: Int) {
            // Quantities stay within 1..99, so minus at 1 or plus at 99 does nothing and the
            // callback is not called.
            if (value in 1..99) {
                dataSet[position].quantity = value
                notifyItemChanged(position)

                callback.onClickUpdateProduct(dataSet[position])
            }
        }

        private fun deleteItem(position: Int) {
            // Read before removal, since the slot no longer holds this product afterwards.
            val product = dataSet[position]
            removeItem(position)
            callback.onClickDeleteProduct(product)
        }
    }

    interface Callback {
        fun onClickUpdateProduct(product: BasketProduct)
        fun onClickDeleteProduct(product: BasketProduct)
    }
}
