package ru.gardetra.sbis.showcase.orderflow.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the order flow module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class OrderFlowScope
