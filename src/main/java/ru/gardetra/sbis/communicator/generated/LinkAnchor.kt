package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Pagination anchor for LinkCollectionProvider.get, marking where the listed range ends.
 */
@Keep
data class LinkAnchor(

    /** GUID Ссылки, на которой завершится позиция списка. */
    var id: UUID? = null)
