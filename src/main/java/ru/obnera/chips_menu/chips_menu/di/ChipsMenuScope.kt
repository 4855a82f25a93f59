/*
 * A runtime-retained scope annotation that marks bindings shared within one chips menu component.
 */
package ru.obnera.chips_menu.chips_menu.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class ChipsMenuScope
