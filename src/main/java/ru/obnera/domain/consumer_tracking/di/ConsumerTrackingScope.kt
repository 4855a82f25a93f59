package ru.obnera.domain.consumer_tracking.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Зависимости на время жизни трекинга пользователей
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsumerTrackingScope
