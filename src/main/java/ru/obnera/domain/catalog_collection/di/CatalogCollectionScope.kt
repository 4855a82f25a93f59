/*
 * Marks catalog-collection bindings that one component creates once and reuses.
 */
package ru.obnera.domain.catalog_collection.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogCollectionScope
