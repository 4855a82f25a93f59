/*
 * Scope marking bindings that are created once per ImageComponent.
 */
package ru.obnera.domain.image.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ImageScope
