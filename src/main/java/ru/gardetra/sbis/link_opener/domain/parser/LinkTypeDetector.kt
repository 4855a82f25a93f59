package ru.gardetra.sbis.link_opener.domain.parser

import javax.inject.Inject

/**
 * Определяет, ведёт ли ссылка на хост приложения.
 */
internal class LinkTypeDetector @Inject constructor(
    private val hosts: List<String>,
    private val uriMapper: LinkUriMapper
) {

    /** Ссылка на один из хостов приложения (или его поддомен). */
    fun isOurLink(url: String): Boolean {
        val host = uriMapper.map(url)?.host?.lowercase() ?: return false
        return hosts.any { host == it || host.endsWith(".$it") }
    }
}
