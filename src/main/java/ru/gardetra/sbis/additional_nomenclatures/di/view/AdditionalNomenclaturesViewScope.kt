package ru.gardetra.sbis.additional_nomenclatures.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана дополнительных номенклатур.
 */
@Scope
@Retention(RUNTIME)
annotation class AdditionalNomenclaturesViewScope
