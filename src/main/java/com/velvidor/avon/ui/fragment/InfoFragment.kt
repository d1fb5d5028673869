/*
 * Shows a WebView that loads the URL held in the info_url string resource, with an EmptyViewModel
 * as its view model.
 */
package com.velvidor.avon.ui.fragment

import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.velvidor.avon.R
import com.velvidor.avon.mvvm.viewmodel.EmptyViewModel

class InfoFragment : BaseFragment() {

    override val viewModel: EmptyViewModel by viewModels()

    override val layoutResId = R.layout.fragment_info

    override fun initViews() {
        view!!.findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.info_url))
    }
}
