/*
 * Looks up the shareable URL by selected segment index in the params' links list.
 */
package ru.gardetra.sbis.design.link_share.utils

import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Имплементация [LinkShareURLProvider] с входящими параметрами [SbisLinkShareParams]
 */
internal class LinkShareParamsProviderImpl(
    private val params: SbisLinkShareParams
) : LinkShareURLProvider {

    override fun getURLForSelectedSegment(selectedLinkSegment: Int): String {
        // An out-of-range index returns an empty string, not an exception.
        return params.links.getOrNull(selectedLinkSegment)?.url ?: ""
    }
}
