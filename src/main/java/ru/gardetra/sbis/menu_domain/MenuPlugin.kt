/*
 * Registers the menu command plugin. Its dependency declaration stores the common singleton and
 * catalog utils providers it receives, and its API exposes one MenuCommandProvider feature. The
 * MenuComponent is built lazily from the stored common singleton provider on the first read of
 * that feature's wrapper, so the provider must be assigned before any wrapper is read.
 */
package ru.gardetra.sbis.menu_domain

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.sbis.menu_domain.di.MenuComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин управления командами меню.
 */
object MenuPlugin : BasePlugin<Unit>() {

    /**
     * lazy is synchronized by default, so only one MenuComponent is built even if several threads
     * read the wrapper at once. Reading it before commonSingletonComponentProvider is assigned
     * throws UninitializedPropertyAccessException.
     */
    private val singletonComponentDelegate = lazy {
        MenuComponent(
            commonSingletonComponentProvider.get()
        )
    }

    private val singletonComponent: MenuComponent
        get() = singletonComponentDelegate.value

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    lateinit var catalogUtilsProvider: FeatureProvider<CatalogUtilsProvider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MenuCommandProvider::class.java) {
            // The getter goes back to singletonComponent on every read, so the component is
            // created only when a caller first asks for the wrapper.
            object : MenuCommandProvider {
                override val wrapper: MenuCommandWrapper
                    get() = singletonComponent.wrapper
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(CatalogUtilsProvider::class.java) { catalogUtilsProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
