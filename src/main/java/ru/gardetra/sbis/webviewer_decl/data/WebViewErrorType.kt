/*
 * Sealed root of the viewer error types. fromErrorCode maps the Android WebViewClient connect and
 * host lookup codes to ConnectionError and wraps any other code in UndefinedError(code).
 */
package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP

sealed class WebViewErrorType {
    companion object {
        fun fromErrorCode(code: Int): WebViewErrorType {
            return when (code) {
                ERROR_CONNECT, ERROR_HOST_LOOKUP -> ConnectionError
                else -> UndefinedError(code)
            }
        }
    }
}
