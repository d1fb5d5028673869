/*
 * Shows a catalog's photos as swipeable pages, one child fragment per photo, with prev/next
 * buttons and a 1-based page number. loadObserversData asks the view model for the catalog's
 * photos, and initObservers routes the result to showPhotos or an error toast. showPhotos builds a
 * new adapter and moves the pager to currentPosition. That field starts from the arguments and is
 * overwritten in onStop, so a recreated view reopens on the page last shown.
 */
package com.velvidor.avon.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.velvidor.avon.R
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.PhotoResponse
import com.velvidor.avon.mvvm.viewmodel.PhotoViewModel
import com.velvidor.avon.ui.adapter.PhotoPagerAdapter
import com.velvidor.avon.ui.view.HackyViewPager
import com.velvidor.avon.util.BundleKey

class PhotoPagesFragment : BaseObserverFragment() {

  override val layoutResId: Int = R.layout.fragment_photo_pages

  /**
   * -1 means "no page to restore"; showPhotos only jumps when this is 0 or more.
   */
  private var currentPosition = -1
  private lateinit var photoAdapter: PhotoPagerAdapter

  private val catalogId: Int
    get() = intArgument(BundleKey.CATALOG_ID)

  override val viewModel: PhotoViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The PHOTO_ID argument is used directly as the pager index to open on.
    currentPosition = intArgument(BundleKey.PHOTO_ID)
  }

  override fun onStop() {
    super.onStop()
    // The view still exists in onStop, so the visible page can be saved before the view is torn
    // down.
    currentPosition = requireView().findViewById<HackyViewPager>(R.id.viewPager).currentItem
  }

  override fun initViews() {
    requireView().findViewById<AppCompatImageButton>(R.id.buttonPrev).setOnClickListener { prevPage() }
    requireView().findViewById<AppCompatImageButton>(R.id.buttonNext).setOnClickListener { nextPage() }
    requireView().findViewById<MaterialButton>(R.id.buttonOffer).setOnClickListener {
      findNavController().navigate(R.id.photo_pages_to_registration)
    }
    requireView().findViewById<HackyViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {
        // pos is 0-based and is the leftmost visible page while dragging, so page index 2 shows
        // "3" until the swipe passes to the next page.
        requireView().findViewById<TextView>(R.id.textViewNumber).text = String.format("%1s", pos + 1)
      }

      override fun onPageSelected(position: Int) {
      }
    })
  }

  override fun loadObserversData() {
    viewModel.loadPhotos(catalogId)
  }

  override fun initObservers() {
    viewModel.photos.observe(viewLifecycleOwner) { handlePhotosApiResult(it) }
  }

  private fun handlePhotosApiResult(result: ApiResult<List<PhotoResponse>>) {
    when (result) {
      is ApiResult.Success -> showPhotos(result.body)
      is ApiResult.Error -> showToast(result.error)
    }
  }

  private fun showPhotos(photos: List<PhotoResponse>) {
    // Page fragments are children of this fragment, and a fresh adapter is built on every
    // successful result.
    photoAdapter = PhotoPagerAdapter(childFragmentManager, photos)
    requireView().findViewById<HackyViewPager>(R.id.viewPager).adapter = photoAdapter

    if (currentPosition >= 0) {
      // Setting the item after the adapter is attached restores the saved or initial page.
      requireView().findViewById<HackyViewPager>(R.id.viewPager).currentItem = currentPosition
    }
  }

  private fun prevPage() {
    requireView().findViewById<HackyViewPager>(R.id.viewPager)
      .setCurrentItem(requireView().findViewById<HackyViewPager>(R.id.viewPager).currentItem - 1, true)
  }

  private fun nextPage() {
    requireView().findViewById<HackyViewPager>(R.id.viewPager)
      .setCurrentItem(requireView().findViewById<HackyViewPager>(R.id.viewPager).currentItem + 1, true)
  }
}
