package ru.gardetra.sbis.modifier_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни фичи списка модификаторов.
 */
@Scope
@Retention(RUNTIME)
annotation class ModifierListScope
