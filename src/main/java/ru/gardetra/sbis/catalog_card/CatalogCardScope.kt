package ru.gardetra.sbis.catalog_card

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни модуля карточки номенклатуры.
 */
@Scope
@Retention(RUNTIME)
annotation class CatalogCardScope
