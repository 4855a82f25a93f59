/*
 * Declares the Dagger graph of the catalog item details feature. It is built on top of
 * CommonSingletonComponent and takes the catalog data source and the cross-feature dependency as
 * bound instances. It then exposes these, together with a Context, to the code that holds the
 * component.
 */
package ru.gardetra.sbis.catalog_item_details.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource

/**
 * No modules are listed, so Context can only come from a provision method of
 * CommonSingletonComponent.
 */
@CatalogItemDetailsScope
@Component(dependencies = [CommonSingletonComponent::class])
interface CatalogItemDetailsComponent {

    /**
     * Получить контекст
     */
    fun getContext(): Context

    /**
     * Получить источник данных каталога
     */
    fun getCustomCatalogDataSource(): CustomCatalogDataSource

    /**
     * Получить зависимости на другие фичи
     */
    fun getDependency(): CatalogItemDetailsDependency


    /**
     * Every setter must be called before build, because the generated build checks each required
     * input and throws if one is missing.
     */
    @Component.Builder
    interface Builder {

        /**
         * Передать зависимость на [CommonSingletonComponent]
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        /**
         * Передать источник данных каталога
         */
        @BindsInstance
        fun customCatalogDataSource(customCatalogDataSource: CustomCatalogDataSource): Builder

        /**
         * Передать зависимости на другие фичи
         */
        @BindsInstance
        fun dependency(dependency: CatalogItemDetailsDependency): Builder

        /**
         * Собрать компонент
         */
        fun build(): CatalogItemDetailsComponent
    }
}
