package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Локальный статус записи относительно облака.
 */
@Keep
enum class ModelLocalStatus {
    LS_SYNCHRONIZED
}
