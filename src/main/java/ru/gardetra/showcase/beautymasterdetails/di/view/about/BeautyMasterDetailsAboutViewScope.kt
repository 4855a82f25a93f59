package ru.gardetra.showcase.beautymasterdetails.di.view.about

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one BeautyMasterDetailsAboutViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class BeautyMasterDetailsAboutViewScope
