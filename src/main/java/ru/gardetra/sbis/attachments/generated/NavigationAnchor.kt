package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Позиция навигации.
 */
@Keep
data class NavigationAnchor(
    var localId: Long? = null
)
