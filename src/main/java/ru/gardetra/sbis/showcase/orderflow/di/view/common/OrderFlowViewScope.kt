package ru.gardetra.sbis.showcase.orderflow.di.view.common

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one OrderFlowViewComponent instance, nested inside OrderFlowScope.
 */
@Scope
@Retention(RUNTIME)
annotation class OrderFlowViewScope
