/*
 * Builds a new card module Dagger component on each call. It uses the common component from the
 * plugin's provider, a new CatalogCardDependencies, and the application context.
 */
package ru.gardetra.sbis.catalog_card

/**
 * Строит компонент модуля карточки номенклатуры на зависимостях, которые собрал плагин.
 */
internal object CatalogCardSingletonComponentInitializer : () -> CatalogCardSingletonComponent {
    override fun invoke(): CatalogCardSingletonComponent {
        val commonSingletonComponent = CatalogCardPlugin.commonSingletonComponentProvider.get()
        return DaggerCatalogCardSingletonComponent.factory().create(
            commonSingletonComponent,
            CatalogCardDependencies(),
            commonSingletonComponent.getContext().applicationContext
        )
    }
}
