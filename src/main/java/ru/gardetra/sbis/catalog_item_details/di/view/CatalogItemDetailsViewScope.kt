package ru.gardetra.sbis.catalog_item_details.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана карточки позиции.
 */
@Scope
@Retention(RUNTIME)
annotation class CatalogItemDetailsViewScope
