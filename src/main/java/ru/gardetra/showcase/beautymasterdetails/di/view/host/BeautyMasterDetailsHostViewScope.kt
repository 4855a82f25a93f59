package ru.gardetra.showcase.beautymasterdetails.di.view.host

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one BeautyMasterDetailsHostViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class BeautyMasterDetailsHostViewScope
