/*
 * Scope that keeps one instance of each advertising binding per component.
 */
package ru.obnera.domain.advertising.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AdvertisingScope
