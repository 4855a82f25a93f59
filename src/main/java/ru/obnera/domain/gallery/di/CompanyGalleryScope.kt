/*
 * Runtime-retained Dagger scope carried by CompanyGalleryComponent.
 */
package ru.obnera.domain.gallery.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CompanyGalleryScope
