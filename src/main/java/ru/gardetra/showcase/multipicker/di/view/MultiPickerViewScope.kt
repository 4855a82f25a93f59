package ru.gardetra.showcase.multipicker.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Время жизни компонента экрана мультипикера.
 */
@Scope
@Retention(RUNTIME)
annotation class MultiPickerViewScope
