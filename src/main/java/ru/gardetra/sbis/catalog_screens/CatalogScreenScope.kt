package ru.gardetra.sbis.catalog_screens

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни модуля экранов каталога.
 */
@Scope
@Retention(RUNTIME)
annotation class CatalogScreenScope
