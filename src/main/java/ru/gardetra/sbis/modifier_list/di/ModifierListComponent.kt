package ru.gardetra.sbis.modifier_list.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider

/**
 * Компонент подбора номенклатур.
 */
@ModifierListScope
@Component(dependencies = [CommonSingletonComponent::class])
interface ModifierListComponent {

    /**
     * Контекст экрана выбора номенклатуры.
     */
    fun getContext(): Context

    /**
     * Получим зависимость на ресурс провайдер.
     */
    fun getResourceProvider(): ResourceProvider

    /**
     * Получим зависимость на утилиты каталога.
     */
    fun getCatalogUtilsProvider(): CatalogUtilsProvider

    /**
     * This component has no modules. Context and ResourceProvider must therefore come from
     * provision methods of CommonSingletonComponent.
     */
    @Component.Builder
    interface Builder {

        /**
         * Назначаем зависимости.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        /**
         * Назначаем зависимости.
         */
        @BindsInstance
        fun catalogUtilsProvider(catalogUtilsProvider: CatalogUtilsProvider): Builder

        /**
         * Создаём компонент.
         * @return иньектор зависимизостей
         */
        fun build(): ModifierListComponent
    }

}
