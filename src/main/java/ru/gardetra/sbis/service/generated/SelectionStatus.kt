package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Статус отметки элемента списка.
 */
@Keep
enum class SelectionStatus {
    SET,
    NOT_SET,
    PARTIAL
}
