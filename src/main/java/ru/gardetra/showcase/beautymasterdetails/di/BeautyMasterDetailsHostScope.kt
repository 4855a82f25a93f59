package ru.gardetra.showcase.beautymasterdetails.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the BeautyMasterDetailsHost module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class BeautyMasterDetailsHostScope
