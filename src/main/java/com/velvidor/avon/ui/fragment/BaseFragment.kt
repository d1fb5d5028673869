/*
 * Base class for the app's fragments. It inflates layoutResId in onCreateView and calls the
 * subclass's initViews once the view exists. When a subclass sets enableEventBus, it registers
 * with the default EventBus in onStart and unregisters in onStop. It hides the keyboard in
 * onDestroy and offers helpers for a reused loading dialog, toasts, and reading arguments with
 * fallback values.
 */
package com.velvidor.avon.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.velvidor.avon.R
import com.velvidor.avon.mvvm.viewmodel.BaseViewModel
import com.velvidor.avon.util.KeyboardUtil
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {

    /**
     * Built on the first show or hide and reused afterwards. Because it uses requireContext, that
     * first use must happen while the fragment is attached. cancelable(false) means only
     * hideLoadingDialog closes it.
     */
    private val loadingDialog by lazy {
        MaterialDialog(requireContext())
            .customView(R.layout.dialog_progress, noVerticalPadding = true)
            .cancelable(false)
    }

    protected val eventBus: EventBus = EventBus.getDefault()
    /**
     * Read again in both onStart and onStop, so registering and unregistering stay paired as long
     * as the value does not change.
     */
    protected open val enableEventBus = false

    protected abstract val layoutResId: Int
    abstract val viewModel: BaseViewModel

    protected abstract fun initViews()

    override fun onStart() {
        super.onStart()
        registerEventBusIfEnabled()
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors registering after super.onStart in onStart.
        unregisterEventBusIfEnabled()
        super.onStop()
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false keeps the inflated view out of container, because the fragment's returned
        // view is placed there separately.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, so subclasses can find their views through view.
        initViews()
    }

    private fun registerEventBusIfEnabled() {
        if (enableEventBus) {
            eventBus.register(this)
        }
    }

    private fun unregisterEventBusIfEnabled() {
        if (enableEventBus) {
            eventBus.unregister(this)
        }
    }

    protected fun showLoadingDialog() {
        loadingDialog.show()
    }

    protected fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    protected fun showKeyboard() {
        KeyboardUtil.showKeyboard()
    }

    private fun hideKeyboard() {
        // activity is null once the fragment is detached, and the keyboard is then left alone.
        activity?.let { activity -> KeyboardUtil.hideKeyboard(activity) }
    }

    protected fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(requireContext(), text, duration).show()
    }

    protected fun showToast(@StringRes textResId: Int, duration: Int = Toast.LENGTH_SHORT) {
        showToast(getString(textResId), duration)
    }

    /**
     * With no arguments bundle, this returns 0; getInt also returns 0 for a missing key.
     */
    protected fun intArgument(key: String) =
        arguments?.getInt(key) ?: 0

    /**
     * Gives "" both when there is no bundle and when the key is missing, since getString returns
     * null in that case.
     */
    protected fun stringArgument(key: String) =
        arguments?.getString(key) ?: ""

    protected fun booleanArgument(key: String) =
        arguments?.getBoolean(key) ?: false
}
