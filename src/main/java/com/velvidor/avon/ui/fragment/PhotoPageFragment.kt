/*
 * Shows one photo, loaded from a URL passed in the arguments, in a zoomable PhotoView, with a
 * spinning placeholder until the image arrives. An options menu opens a dialog to add a product to
 * the basket, goes to the order screen, or shares the photo URL. The dialog gets this fragment as
 * its callback and returns through onAddProduct, which passes the code and quantity to the view
 * model. instance() is the factory that puts the URL into the arguments.
 */
package com.velvidor.avon.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import com.velvidor.avon.R
import com.velvidor.avon.mvvm.viewmodel.PhotoPageViewModel
import com.velvidor.avon.ui.dialog.AddProductDialog
import com.velvidor.avon.util.BundleKey
import com.velvidor.avon.util.ColorUtil
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

class PhotoPageFragment : BaseFragment(), AddProductDialog.Callback {

  override val layoutResId: Int = R.layout.fragment_photo_page

  /**
   * Read from the arguments on every access, so it is only usable once instance() has set them.
   */
  private val photoUrl: String
    get() = stringArgument(BundleKey.PHOTO_URL)

  override val viewModel: PhotoPageViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call the fragment's menu callbacks below are never invoked.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.photo_page, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_add -> {
        // The dialog reports back through onAddProduct on this fragment.
        AddProductDialog(requireContext(), this).show()
        return true
      }

      R.id.action_basket -> {
        findNavController().navigate(R.id.photo_page_to_order)
        return true
      }

      R.id.action_share -> {
        viewModel.share(requireContext(), photoUrl)
        return true
      }
    }
    // Ids not handled here fall through to the default handling.
    return super.onOptionsItemSelected(item)
  }

  override fun initViews() {
    // The maximum scale is raised first so that setScale(6f) on the next line stays within
    // PhotoView's allowed range.
    requireView().findViewById<PhotoView>(R.id.imageViewPhoto).maximumScale = 6f
    requireView().findViewById<PhotoView>(R.id.imageViewPhoto).setScale(6f)

    val circularProgress = CircularProgressDrawable(requireContext())
    circularProgress.setColorSchemeColors(ColorUtil.get(R.color.accent))
    circularProgress.strokeWidth = 5f
    circularProgress.centerRadius = 50f
    // The drawable only animates after start(); it is shown as the placeholder until Glide
    // finishes.
    circularProgress.start()

    Glide.with(requireContext())
      .load(photoUrl)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .placeholder(circularProgress)
      .into(requireView().findViewById<PhotoView>(R.id.imageViewPhoto))
  }

  override fun onAddProduct(code: String, quantity: Int) {
    // The result is not used; the observation is tied to the view lifecycle, so it ends when the
    // view is destroyed.
    viewModel.addProductToBasket(code, quantity).observe(viewLifecycleOwner) {
    }
  }

  companion object {

    fun instance(url: String): PhotoPageFragment {
      val fragment = PhotoPageFragment()
      fragment.arguments = bundleOf(BundleKey.PHOTO_URL to url)
      return fragment
    }
  }
}
