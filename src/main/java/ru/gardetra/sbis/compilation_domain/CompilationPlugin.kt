/*
 * Registers the compilations feature as a plugin that needs cart and catalog utility providers and
 * exposes a provider of the compilation filter and command wrapper. The dependency callbacks store
 * the received providers in lateinit fields, and reading either field before it is set throws
 * UninitializedPropertyAccessException. The exposed provider reads both objects from one lazily
 * created component.
 */
package ru.gardetra.sbis.compilation_domain

import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CartUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.compilation_domain.command.CompilationCommandWrapper
import ru.gardetra.sbis.compilation_domain.command.CompilationFilter
import ru.gardetra.sbis.compilation_domain.di.CompilationComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Фича подборок
 */
object CompilationPlugin : BasePlugin<Unit>() {
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(CompilationProvider::class.java) {
            // Each run of this lambda builds a new anonymous provider, but all of them share the
            // single lazily created component.
            object : CompilationProvider {

                override fun getFilter(): CompilationFilter {
                    // The component's value is cast to the concrete type, so any other runtime
                    // type throws ClassCastException here.
                    return singletonComponent.filter as CompilationFilter
                }

                override fun getWrapper(): CompilationCommandWrapper {
                    return singletonComponent.wrapper as CompilationCommandWrapper
                }
            }
        })

    override val dependency: Dependency = Dependency.Builder()
        .require(CartUtilsProvider::class.java) { cartUtilsProvider = it }
        .require(CatalogUtilsProvider::class.java) { catalogUtilsProvider = it }
        .build()

    override val customizationOptions = Unit

    /** Провайдер утилит работы с корзиной */
    internal lateinit var cartUtilsProvider: FeatureProvider<CartUtilsProvider>

    /** Провайдер утилит работы с каталогом */
    internal lateinit var catalogUtilsProvider: FeatureProvider<CatalogUtilsProvider>

    /** @SelfDocumented */
    private val singletonComponent: CompilationComponent by lazy {
        createCompilationComponent()
    }
}
