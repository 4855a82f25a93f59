/*
 * Exposes promocode commands as a plugin feature. The single api entry yields a
 * PromocodeCommandProvider whose wrapper comes from a Dagger component built lazily from the
 * CommonSingletonComponent feature. The dependency block stores that feature's provider in
 * featureProvider. That must happen before wrapper is first read, because the lazy block reads the
 * lateinit field.
 */
package ru.obnera.domain.promocode

import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeListFilter
import ru.obnera.domain.promocode.di.DaggerPromocodeComponent
import ru.obnera.domain.promocode.di.PromocodeComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд промокодов. Отдаёт [PromocodeCommandProvider].
 */
object PromocodePlugin : BasePlugin<Unit>() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * component.
     */
    private val component: PromocodeComponent by lazy {
        DaggerPromocodeComponent.factory().create(featureProvider.get())
    }

    /**
     * Reading this field before the require callback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PromocodeCommandProvider::class.java) {
            object : PromocodeCommandProvider {
                /**
                 * component.wrapper is read on every access, and the scope makes it the same
                 * instance each time.
                 */
                override val wrapper: PromocodeCommandWrapper
                    get() = component.wrapper
                /**
                 * Each read returns a new PromocodeListFilter.
                 */
                override val filter: PromocodeListFilter
                    get() = PromocodeListFilter()
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
