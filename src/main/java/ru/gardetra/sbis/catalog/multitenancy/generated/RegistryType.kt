/*
 * Catalog registry kinds, local catalog or disk; @Keep preserves them from shrinking.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Тип реестра каталога.
 */
@Keep
enum class RegistryType {
    LOCAL_CATALOG,
    DISK
}
