/*
 * Once the fragment's view exists, observers are wired first and data is loaded second, so the
 * first loaded values already reach a listener.
 */
package com.velvidor.avon.ui.fragment

import android.os.Bundle
import android.view.View

abstract class BaseObserverFragment : BaseFragment() {

    protected abstract fun initObservers()

    protected abstract fun loadObserversData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        loadObserversData()
    }
}
