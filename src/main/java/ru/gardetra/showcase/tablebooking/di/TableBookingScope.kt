package ru.gardetra.showcase.tablebooking.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the TableBooking module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class TableBookingScope
