package ru.gardetra.sbis.catalog

import android.content.Context

/**
 * Доступ к [CatalogSingletonComponent] модуля каталога; компонент создаёт и хранит [CatalogPlugin].
 */
internal object CatalogComponentProvider {

    /** Компонент модуля каталога. */
    operator fun get(context: Context): CatalogSingletonComponent = CatalogPlugin.catalogSingletonComponent
}
