/*
 * Serves as the app's home screen. Five buttons lead through the navigation graph to the
 * registration, catalog, order and info destinations. The toolbar share action is handed to the
 * view model. When the fragment is created, it may show a rating dialog with three choices. The
 * fragment keeps no state of its own: it asks the view model whether to prompt and reports the
 * user's choice back to it.
 */
package com.velvidor.avon.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.velvidor.avon.R
import com.velvidor.avon.mvvm.viewmodel.MainViewModel

class MainFragment : BaseFragment() {

    override val viewModel: MainViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu is never called and the share item does not
        // appear.
        setHasOptionsMenu(true)
        // The check runs in onCreate rather than with the views, so it happens once per fragment
        // creation and does not run again when the view is rebuilt.
        needShowRatingAppDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here, and returning true marks the event as consumed; any
        // other item falls through to the superclass.
        if (item.itemId == R.id.action_share) {
            viewModel.share(requireContext())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initViews() {
        // requireView throws if no view exists yet, so these bindings must run after the layout
        // has been inflated.
        requireView().findViewById<MaterialButton>(R.id.buttonRegistration).setOnClickListener {
            findNavController().navigate(R.id.main_to_registration)
        }
        // The offer button uses the same navigation action as the registration button, so both
        // open the same destination.
        requireView().findViewById<MaterialButton>(R.id.buttonOffer).setOnClickListener {
            findNavController().navigate(R.id.main_to_registration)
        }
        requireView().findViewById<MaterialButton>(R.id.buttonCatalog).setOnClickListener {
            findNavController().navigate(R.id.main_to_catalog)
        }
        requireView().findViewById<MaterialButton>(R.id.buttonBasket).setOnClickListener {
            findNavController().navigate(R.id.main_to_order)
        }
        requireView().findViewById<MaterialButton>(R.id.buttonInfo).setOnClickListener {
            findNavController().navigate(R.id.main_to_info)
        }
    }

    /**
     * Written as an expression, so both branches return Unit.
     */
    private fun needShowRatingAppDialog() = if (viewModel.needRatingApp()) showRatingAppDialog() else Unit

    private fun showRatingAppDialog() {
        // Each button reports exactly one outcome to the view model: negative declines, positive
        // rates and needs a context, and neutral postpones.
        MaterialDialog(requireContext()).show {
            title(R.string.main_rd_title)
            message(R.string.main_rd_message)
            negativeButton(R.string.main_rd_button_negative) {
                viewModel.notRatingApp()
            }
            positiveButton(R.string.main_rd_button_positive) {
                viewModel.ratingApp(requireContext())
            }
            neutralButton(R.string.main_rd_button_neutral) {
                viewModel.remindLaterRatingApp()
            }
        }
    }

}
