package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставляет идентификаторы, которые исключаются из списка каталога.
 */
interface ExcludedUuidsProvider : Feature {

    /** Исключаемые папки. */
    val folders: Single<Set<UUID>>
}
