package ru.gardetra.sbis.link_opener.domain

import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature

/**
 * Реализация [LinkOpenerPendingLinkFeature].
 */
internal class LinkOpenerPendingLinkFeatureImpl @Inject constructor() : LinkOpenerPendingLinkFeature
