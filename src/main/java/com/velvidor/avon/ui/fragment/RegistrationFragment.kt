/*
 * Shows registration info and sends a registration form. The base class hooks attach the button
 * listener, start loadInfo and observe the info LiveData, which either fills in the text and image
 * or shows a toast with the error. Submitting checks the phone length, shows a loading dialog and
 * observes the LiveData the view model returns for that one request. When it emits, the dialog is
 * hidden, then the screen either logs, navigates back and toasts success, or toasts a failure.
 */
package com.velvidor.avon.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.velvidor.avon.R
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.entity.remote.RegInfoResponse
import com.velvidor.avon.extension.view.text
import com.velvidor.avon.mvvm.viewmodel.RegistrationViewModel
import okhttp3.ResponseBody

class RegistrationFragment : BaseObserverFragment() {

    override val viewModel: RegistrationViewModel by viewModels()
    override val layoutResId = R.layout.fragment_registration

    override fun initViews() {
        requireView().findViewById<MaterialButton>(R.id.buttonRegistration)
            .setOnClickListener { registration() }
    }

    override fun loadObserversData() {
        viewModel.loadInfo()
    }

    override fun initObservers() {
        viewModel.info.observe(viewLifecycleOwner) { handleInfoApiResult(it) }
    }

    /**
     * A Success fills the text and image from its body, and an Error toasts its error value
     * directly instead of a fixed string.
     */
    private fun handleInfoApiResult(apiResult: ApiResult<RegInfoResponse>) {
        when (apiResult) {
            is ApiResult.Success -> { showInfo(apiResult.body) }
            is ApiResult.Error -> { showToast(apiResult.error) }
        }
    }

    private fun showInfo(info: RegInfoResponse) {
        requireView().findViewById<TextView>(R.id.textViewInfo).text = info.text
        // Disk caching is turned off, so the image is not saved on disk between loads.
        Glide.with(this)
            .load(info.image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(requireView().findViewById<ImageView>(R.id.imageViewInfo))
    }

    private fun registration() {
        val phoneView = requireView().findViewById<AppCompatEditText>(R.id.editTextPhone)
        // A four-character phone such as "1234" shows a toast and sends nothing, while "12345"
        // goes ahead. Only the phone is checked; the name, address and birthday are sent as they
        // are read.
        if (phoneView.text().length < 5) {
            showToast(R.string.registration_phone_invalid)
            return
        }

        // The dialog is hidden only inside the result observer, so it stays up until this
        // request's LiveData emits.
        showLoadingDialog()
        viewModel.registration(
            requireView().findViewById<AppCompatEditText>(R.id.editTextName).text() + " acmesoft",
            requireView().findViewById<AppCompatEditText>(R.id.editTextAddress).text(),
            phoneView.text(),
            requireView().findViewById<AppCompatEditText>(R.id.editTextBirthday).text()
        ).observe(viewLifecycleOwner) { apiResult ->
            hideLoadingDialog()
            handleRegistrationApiResult(apiResult)
        }
    }

    private fun handleRegistrationApiResult(apiResult: ApiResult<ResponseBody>) {
        when (apiResult) {
            is ApiResult.Success -> {
                // The event is logged only on success, before the fragment navigates up.
                viewModel.logRegistrationEvent()
                findNavController().navigateUp()
                showToast(R.string.registration_sending_success)
            }
            is ApiResult.Error -> { showToast(R.string.registration_sending_error) }
        }
    }
}
