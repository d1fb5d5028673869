/*
 * Turns a failed request's exception into a localized message read from string resources through
 * App.context, so App must be set up before any call.
 */
package com.velvidor.avon.api

import com.velvidor.avon.R
import com.velvidor.avon.app.App
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ApiErrorParser {

    fun message(error: Throwable): String = when (error) {
        is UnknownHostException -> App.context.getString(R.string.unknown_host_exception)
        is SocketTimeoutException -> App.context.getString(R.string.timeout_error)
        else -> App.context.getString(R.string.unknown_error)
    }
}
