package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Модель редакции вложения для списка редакций.
 */
@Keep
data class RedactionViewModel(
    var redId: UUID = UUID(0, 0),

    var creationDate: Date? = null
)
