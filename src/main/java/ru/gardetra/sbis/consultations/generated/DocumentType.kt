/*
 * Two constants, DOCUMENT then DEAL, with ordinals 0 and 1.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Тип документа консультации.
 */
@Keep
enum class DocumentType {
    DOCUMENT,
    DEAL;
}
