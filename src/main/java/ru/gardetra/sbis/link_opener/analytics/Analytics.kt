/*
 * Writes a debug Timber line tagged "LinkOpener" for each opened link, giving the opening way, the
 * link's href and its document type.
 */
package ru.gardetra.sbis.link_opener.analytics

import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import timber.log.Timber

/**
 * Журнал открытия ссылок.
 */
internal class Analytics @Inject constructor() {

    /** Ссылка [preview] открыта способом [way]. */
    fun linkOpened(way: String, preview: LinkPreview) {
        Timber.tag(TAG).d("%s opened %s (%s)", way, preview.href, preview.docType)
    }

    private companion object {
        const val TAG = "LinkOpener"
    }
}
