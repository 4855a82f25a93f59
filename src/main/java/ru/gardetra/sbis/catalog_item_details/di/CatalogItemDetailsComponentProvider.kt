package ru.gardetra.sbis.catalog_item_details.di

import android.app.Application
import ru.gardetra.sbis.catalog_item_details.CatalogItemDetailsPlugin

/**
 * Доступ к компоненту фичи карточки позиции из экрана.
 */
internal object CatalogItemDetailsComponentProvider {

    /** Компонент фичи; один на процесс, строится плагином при первом обращении. */
    @Suppress("UNUSED_PARAMETER")
    fun getComponent(application: Application): CatalogItemDetailsComponent =
        CatalogItemDetailsPlugin.singletonComponent
}
