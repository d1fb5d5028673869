/*
 * Shows catalogs as ViewPager pages with matching tabs and navigates to a catalog's photo pages
 * when an event arrives. The view model's catalogs LiveData delivers an ApiResult: a success
 * builds the pager adapter from the map's values, and an error shows a toast. OpenPhotoPageEvent
 * is received on the main thread. Navigation then carries the current page's title, the catalog id
 * and the photo id.
 */
package com.velvidor.avon.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.velvidor.avon.R
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.local.eventbus.OpenPhotoPageEvent
import com.velvidor.avon.entity.remote.CatalogResponse
import com.velvidor.avon.mvvm.viewmodel.CatalogViewModel
import com.velvidor.avon.ui.adapter.CatalogPagerAdapter
import com.velvidor.avon.util.BundleKey
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CatalogFragment : BaseObserverFragment() {

    /**
     * Turns on BaseFragment's EventBus registration, so onOpenPhotoPageEvent receives events only
     * between onStart and onStop.
     */
    override val enableEventBus = true
    override val viewModel: CatalogViewModel by viewModels()

    override val layoutResId = R.layout.fragment_catalog
    /**
     * Assigned only when a successful result arrives. onOpenPhotoPageEvent reads it.
     */
    private lateinit var catalogAdapter: CatalogPagerAdapter

    override fun initViews() {
        view!!.findViewById<MaterialButton>(R.id.buttonOffer).setOnClickListener {
            findNavController().navigate(R.id.catalog_to_registration)
        }
    }

    override fun loadObserversData() {
        viewModel.loadCatalogs()
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop reaching handleCatalogsApiResult once the
        // view is destroyed.
        viewModel.catalogs.observe(viewLifecycleOwner, { result -> handleCatalogsApiResult(result) })
    }

    private fun handleCatalogsApiResult(result: ApiResult<LinkedHashMap<String, CatalogResponse>>) {
        when (result) {
            is ApiResult.Success -> showCatalogs(result.body)
            is ApiResult.Error -> showToast(result.error)
        }
    }

    private fun showCatalogs(catalogs: LinkedHashMap<String, CatalogResponse>) {
        // LinkedHashMap values keep insertion order, so pages follow the response map's order. The
        // keys are not used.
        catalogAdapter = CatalogPagerAdapter(childFragmentManager, catalogs.values.toList())
        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = catalogAdapter
        // Keeps all pages alive: with 3 catalogs, a limit of 3 means no page is torn down while
        // swiping.
        view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = catalogs.size
        // Builds one tab per pager page, using the adapter's page titles.
        view!!.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(view!!.findViewById(R.id.viewPager))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenPhotoPageEvent(event: OpenPhotoPageEvent) {
        // Takes the title from the page shown at the moment of the event, so the event only has to
        // carry the ids.
        val pageTitle = catalogAdapter.getPageTitle(view!!.findViewById<ViewPager>(R.id.viewPager).currentItem)
        findNavController().navigate(R.id.catalog_to_photo_pages, bundleOf(
            BundleKey.TITLE to pageTitle,
            BundleKey.CATALOG_ID to event.catalogId,
            BundleKey.PHOTO_ID to event.photoId
        ))
    }
}
