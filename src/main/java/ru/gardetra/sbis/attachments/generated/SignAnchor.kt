package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Якорь страничной выборки подписей.
 */
@Keep
data class SignAnchor(
    var signId: UUID? = null
)
