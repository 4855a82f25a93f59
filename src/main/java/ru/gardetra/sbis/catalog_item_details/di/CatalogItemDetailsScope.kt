package ru.gardetra.sbis.catalog_item_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни фичи карточки позиции.
 */
@Scope
@Retention(RUNTIME)
annotation class CatalogItemDetailsScope
