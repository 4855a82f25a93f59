package ru.gardetra.sbis.additional_nomenclatures.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана дополнительных номенклатур (фича).
 */
@Scope
@Retention(RUNTIME)
annotation class AdditionalNomenclaturesScope
