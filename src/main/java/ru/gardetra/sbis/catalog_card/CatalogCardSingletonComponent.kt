/*
 * Builds the Dagger component for the catalog card module. Its factory binds the common singleton
 * component and the application context as instances and takes CatalogCardModuleDependencies as a
 * component dependency. The component then exposes the nomenclature card subcomponent factory,
 * those dependencies and a rich text converter built by CatalogCardSingletonDiModule. Bindings
 * marked with CatalogCardScope are created once per component instance.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Компонент часто используемых зависимостей модуля каталога карточек.
 */
@CatalogCardScope
@Component(
    modules = [CatalogCardSingletonDiModule::class],
    dependencies = [CatalogCardModuleDependencies::class]
)
internal abstract class CatalogCardSingletonComponent : Feature {

    /**
     * Фабрика для создания компонента карточки номенклатуры.
     */
    internal abstract fun nomenclatureCardComponent(): NomenclatureCardComponent.Factory

    internal abstract fun dependencies(): CatalogCardModuleDependencies

    /**
     * The converter binding is scoped, so repeated calls on one component return the same
     * instance.
     */
    internal abstract fun jsonRichTextConverter(): JsonRichTextConverter

    companion object {

        /**
         * Reads the instance stored on CatalogCardPlugin rather than building one, so every caller
         * shares that plugin-held component.
         */
        fun get(): CatalogCardSingletonComponent = CatalogCardPlugin.catalogCardSingletonComponent
    }

    @Component.Factory
    interface Factory {

        /**
         * Создаёт компонент каталога карточек.
         *
         * @param commonSingletonComponent компонент модуля common
         * @param catalogCardModuleDependencies зависимости модуля каталога карточки
         * @param appContext контекст приложения
         */
        fun create(
            @BindsInstance commonSingletonComponent: CommonSingletonComponent,
            catalogCardModuleDependencies: CatalogCardModuleDependencies,
            @BindsInstance appContext: Context
        ): CatalogCardSingletonComponent
    }
}
