package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип документа переписки.
 */
@Keep
enum class DocumentType {
    DOCUMENT;
}
