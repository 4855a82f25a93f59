/*
 * Registers the modifier selection screen as a plugin. The api set publishes
 * ModifierListFragmentProvider, backed by ModifierListFeature. The dependency builder stores the
 * providers it receives for CommonSingletonComponent, CatalogUtilsProvider and
 * GlobalInformerInterface in lateinit fields through its require callbacks. Those callbacks must
 * run before singletonComponent is first read, since the lazy component is built from two of those
 * providers.
 */
package ru.gardetra.sbis.modifier_list

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentProvider
import ru.gardetra.sbis.modifier_list.contract.ModifierListFeature
import ru.gardetra.sbis.modifier_list.di.ModifierListComponent
import ru.gardetra.sbis.modifier_list.di.ModifierListComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин отвечающий за работу экрана выбора модификаторов.
 *
 */
object ModifierListPlugin : BasePlugin<Unit>() {

    /**
     * The lambda supplies ModifierListFeature as the implementation of
     * ModifierListFragmentProvider, the only feature this plugin exposes.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ModifierListFragmentProvider::class.java) { ModifierListFeature() },
    )

    /**
     * Зависимости.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { provider -> commonSingletonComponentProvider = provider }
        .require(CatalogUtilsProvider::class.java) { provider -> catalogUtilsProvider = provider }
        .require(GlobalInformerInterface::class.java) { provider ->
            globalInformerInterface = provider
        }
        .build()

    /**
     * Опции кастомизации плагина.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Set only by the require callbacks in dependency; reading these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var catalogUtilsProvider: FeatureProvider<CatalogUtilsProvider>
    /**
     * Unlike the other two providers, this one is internal and is not passed to the component
     * initializer.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Компонент для создания подкомпонентов и внедрения зависимостей в объекты.
     */
    internal val singletonComponent: ModifierListComponent by lazy {
        // Runs once, on first access. The current get() values are captured into the component,
        // which is then reused.
        ModifierListComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            catalogUtilsProvider = catalogUtilsProvider.get()
        ).init()
    }
}
