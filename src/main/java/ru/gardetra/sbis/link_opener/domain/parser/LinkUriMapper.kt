package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject

/**
 * Разбирает строку ссылки в [Uri]; ссылке без схемы дописывает https.
 */
internal class LinkUriMapper @Inject constructor() {

    /** @SelfDocumented */
    fun map(url: String): Uri? {
        val trimmed = url.trim().takeIf(String::isNotEmpty) ?: return null
        val uri = Uri.parse(trimmed)
        return if (uri.scheme == null) Uri.parse("https://$trimmed") else uri
    }
}
