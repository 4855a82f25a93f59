/*
 * Runtime-retained Dagger scope carried by GeoLocationServiceComponent and every
 * GeoLocationServiceModule binding.
 */
package ru.obnera.domain.geolocation_address.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GeoLocationServiceScope
