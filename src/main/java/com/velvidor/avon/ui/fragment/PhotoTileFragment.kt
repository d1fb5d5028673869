/*
 * Shows a catalog's photos as a grid of tiles, and shows a stub text when the catalog has no
 * photos. loadObserversData requests the catalog's photos from the view model, and initObservers
 * passes each result to the handler. A success fills the adapter, and an error shows a toast. A
 * tile tap comes back through the adapter callback and posts an OpenPhotoPageEvent with the
 * catalog id and the photo id on the event bus.
 */
package com.velvidor.avon.ui.fragment

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvidor.avon.R
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.local.eventbus.OpenPhotoPageEvent
import com.velvidor.avon.entity.remote.PhotoResponse
import com.velvidor.avon.extension.view.hide
import com.velvidor.avon.extension.view.show
import com.velvidor.avon.mvvm.viewmodel.PhotoViewModel
import com.velvidor.avon.ui.adapter.PhotoTileAdapter
import com.velvidor.avon.ui.view.GridSpacingItemDecoration
import com.velvidor.avon.util.BundleKey

class PhotoTileFragment : BaseObserverFragment(), PhotoTileAdapter.Callback {

  override val layoutResId: Int = R.layout.fragment_photo_tile

  /**
   * Created with the fragment rather than the view, with this fragment as the click callback, so
   * one adapter instance is reused if the view is recreated.
   */
  private val photoAdapter = PhotoTileAdapter(this)

  private val catalogId: Int
    get() = intArgument(BundleKey.CATALOG_ID)

  override val viewModel: PhotoViewModel by viewModels()

  override fun initViews() {
    // The column count here must match the GridLayoutManager's span count, or the spacing will
    // not line up.
    requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
      GridSpacingItemDecoration(
        PhotoTileAdapter.ITEM_SPAN_COUNT,
        PhotoTileAdapter.ITEM_SPACING, PhotoTileAdapter.ITEM_INCLUDE_EDGE
      )
    )
    // The span count is the same constant the spacing decoration above uses.
    requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
      GridLayoutManager(requireContext(), PhotoTileAdapter.ITEM_SPAN_COUNT)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = photoAdapter
  }

  override fun loadObserversData() {
    viewModel.loadPhotos(catalogId)
  }

  override fun initObservers() {
    viewModel.photos.observe(viewLifecycleOwner) { handlePhotosApiResult(it) }
  }

  override fun onClickPhotoItem(photo: PhotoResponse) {
    // The catalog id comes from the arguments and the photo id from the tapped item.
    eventBus.post(OpenPhotoPageEvent(catalogId, photo.id))
  }

  private fun handlePhotosApiResult(result: ApiResult<List<PhotoResponse>>) {
    when (result) {
      is ApiResult.Success -> showPhotos(result.body)
      is ApiResult.Error -> showToast(result.error)
    }
  }

  private fun showPhotos(photos: List<PhotoResponse>) {
    // The stub check runs after the items are set because it reads the adapter's item count.
    photoAdapter.setItems(photos)

    showOrHideListStub()
  }

  private fun showOrHideListStub() {
    // An empty result, such as a catalog with no photos, shows the stub instead of a blank grid.
    if (photoAdapter.itemCount == 0) {
      requireView().findViewById<TextView>(R.id.textViewStub).show()
    } else {
      requireView().findViewById<TextView>(R.id.textViewStub).hide()
    }
  }

  companion object {

    /**
     * The catalog id is stored in the arguments, which catalogId reads on each access.
     */
    fun instance(catalogId: Int): PhotoTileFragment {
      val fragment = PhotoTileFragment()
      fragment.arguments = bundleOf(BundleKey.CATALOG_ID to catalogId)
      return fragment
    }
  }
}
