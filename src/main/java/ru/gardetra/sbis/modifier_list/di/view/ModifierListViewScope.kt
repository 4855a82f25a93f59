package ru.gardetra.sbis.modifier_list.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана списка модификаторов.
 */
@Scope
@Retention(RUNTIME)
annotation class ModifierListViewScope
