package ru.gardetra.sbis.common.util.uri

import android.content.Context
import android.net.Uri

/**
 * Разбор строк в [Uri] в контексте приложения.
 */
class UriWrapper(private val context: Context) {

    fun parse(uri: String): Uri = Uri.parse(uri)
}
