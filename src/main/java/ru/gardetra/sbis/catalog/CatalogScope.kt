package ru.gardetra.sbis.catalog

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни модуля каталога.
 */
@Scope
@Retention(RUNTIME)
annotation class CatalogScope
