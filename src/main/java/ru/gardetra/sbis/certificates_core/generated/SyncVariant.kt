/*
 * List sync variants, with DEFAULT as the single constant.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Вариант синхронизации списка.
 */
@Keep
enum class SyncVariant {
    DEFAULT
}
