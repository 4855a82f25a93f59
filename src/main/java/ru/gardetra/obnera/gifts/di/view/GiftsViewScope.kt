/*
 * Scope for bindings that live as long as one GiftsViewComponent instance.
 */
package ru.gardetra.obnera.gifts.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class GiftsViewScope
