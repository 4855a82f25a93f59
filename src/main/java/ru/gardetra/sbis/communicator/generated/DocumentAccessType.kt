package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Уровень доступа к файлу, который даётся по запросу.
 */
@Keep
enum class DocumentAccessType {
    VIEW,
    CHANGE,
    CHANGE_PLUS;
}
