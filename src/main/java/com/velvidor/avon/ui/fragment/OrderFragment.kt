/*
 * Shows the basket and sends it as an order. Products come from the view model and go into the
 * adapter. A stub text appears whenever the adapter is empty. The add dialog and the adapter's
 * delete and update callbacks feed changes back through the view model. The adapter is the local
 * source of truth: its item count gates both the stub and order submission, and its order() value
 * becomes the payload. Every view-model call returns an observable that is bound to
 * viewLifecycleOwner, so results that arrive after the view is destroyed are dropped.
 */
package com.velvidor.avon.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvidor.avon.R
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.local.basket.BasketProduct
import com.velvidor.avon.extension.view.hide
import com.velvidor.avon.extension.view.show
import com.velvidor.avon.extension.view.text
import com.velvidor.avon.mvvm.viewmodel.BasketViewModel
import com.velvidor.avon.ui.adapter.BasketProductAdapter
import com.velvidor.avon.ui.dialog.AddProductDialog
import com.velvidor.avon.ui.view.RecyclerViewItemDecoration
import okhttp3.ResponseBody
import android.widget.TextView

class OrderFragment : BaseFragment(), AddProductDialog.Callback, BasketProductAdapter.Callback {

    /**
     * Created with the fragment as its callback, so the adapter lives as long as the fragment, not
     * just its view.
     */
    private val productAdapter = BasketProductAdapter(this)
    override val viewModel: BasketViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_order

    override fun initViews() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewProduct)
        recyclerView.addItemDecoration(RecyclerViewItemDecoration(R.drawable.list_divider))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = productAdapter
        requireView().findViewById<TextView>(R.id.buttonAdd).setOnClickListener {
            AddProductDialog(requireContext(), this).show()
        }
        requireView().findViewById<MaterialButton>(R.id.buttonCreateOrder).setOnClickListener {
            createOrder()
        }

        // The first load does not scroll.
        loadProducts()
    }

    override fun onAddProduct(code: String, quantity: Int) {
        // Once the add completes, the whole list is reloaded with scrolling, so the view ends at
        // the bottom.
        viewModel.addProductToBasket(code, quantity).observe(viewLifecycleOwner) {
            loadProducts(true)
        }
    }

    override fun onClickDeleteProduct(product: BasketProduct) {
        // After a delete, nothing is reloaded; only the stub's visibility is checked again against
        // the adapter's current count.
        viewModel.deleteProduct(product).observe(viewLifecycleOwner) {
            showProductsOrStub()
        }
    }

    override fun onClickUpdateProduct(product: BasketProduct) {
        // The result is ignored and the list is not refreshed.
        viewModel.updateProduct(product).observe(viewLifecycleOwner) {}
    }

    private fun loadProducts(scrollDown: Boolean = false) {
        viewModel.loadProducts().observe(viewLifecycleOwner) { showProducts(it, scrollDown) }
    }

    private fun showProducts(products: List<BasketProduct>, scrollDown: Boolean) {
        productAdapter.setItems(products)
        showProductsOrStub()
        if (scrollDown) {
            // post delays the scroll until after layout, so fullScroll measures the height that
            // includes the new rows.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).post {
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                    .fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun showProductsOrStub() = if (productAdapter.itemCount == 0) {
        requireView().findViewById<TextView>(R.id.textViewStub).show()
    } else {
        requireView().findViewById<TextView>(R.id.textViewStub).hide()
    }

    private fun createOrder() {
        val phone = requireView().findViewById<AppCompatEditText>(R.id.editTextPhone).text()
        // Only length is checked: "1234" is rejected and "12345" passes, with no check on format.
        if (phone.length < 5) {
            showToast(R.string.order_phone_invalid)
            return
        }
        // The phone check runs first, so an empty basket with a short phone shows only the phone
        // message.
        if (productAdapter.itemCount == 0) {
            showToast(R.string.order_no_products)
            return
        }
        showLoadingDialog()
        viewModel.createOrder(
            phone,
            requireView().findViewById<AppCompatEditText>(R.id.editTextName).text(),
            productAdapter.order()
        ).observe(viewLifecycleOwner) {
            // The loading dialog is closed before the result is handled, so it closes on both
            // success and error.
            hideLoadingDialog()
            handleCreateOrderApiResult(it)
        }
    }

    private fun handleCreateOrderApiResult(result: ApiResult<ResponseBody>) {
        when (result) {
            is ApiResult.Success -> {
                // On success, the stored basket is cleared and then reloaded, which brings back
                // the empty stub. The success toast does not wait for the deletion to finish.
                viewModel.deleteProducts().observe(viewLifecycleOwner) {
                    loadProducts()
                }
                showToast(R.string.order_sending_success)
            }
            is ApiResult.Error -> {
                // On error, the basket is left intact so the order can be sent again.
                showToast(R.string.order_sending_error)
            }
        }
    }
}
