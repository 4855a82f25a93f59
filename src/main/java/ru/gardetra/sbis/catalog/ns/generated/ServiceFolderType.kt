package ru.gardetra.sbis.catalog.ns.generated

import androidx.annotation.Keep

/**
 * Тип служебной папки набора номенклатуры.
 */
@Keep
enum class ServiceFolderType {
    NONE,
    ROOT
}
