package ru.gardetra.sbis.commonstorekeeper.presentation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни слоя фичи (экрана).
 */
@Scope
@Retention(RUNTIME)
annotation class PerFeaturLayerScope
