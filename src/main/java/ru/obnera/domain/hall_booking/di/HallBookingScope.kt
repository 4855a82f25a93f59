/*
 * Scope marking bindings that are created once per HallBookingComponent.
 */
package ru.obnera.domain.hall_booking.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HallBookingScope
