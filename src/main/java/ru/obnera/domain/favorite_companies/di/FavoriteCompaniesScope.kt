/*
 * Runtime-retained scope annotation placed on FavoritesComponent.
 */
package ru.obnera.domain.favorite_companies.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoriteCompaniesScope
