/*
 * Scope for bindings that live as long as one GiftsComponent instance.
 */
package ru.gardetra.obnera.gifts.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class GiftsScope
