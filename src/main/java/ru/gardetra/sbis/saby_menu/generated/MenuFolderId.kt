package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Data structure for opening a folder in menu or catalog.
 */
@Keep
data class MenuFolderId(
        /**
        * Menu folder identifier.
        */
        var folderId: UUID? = null,
        /**
        * Price list uid.
        */
        var priceId: UUID? = null
)
