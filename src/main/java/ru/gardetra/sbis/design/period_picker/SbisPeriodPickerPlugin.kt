/*
 * Registers the period picker as a plugin. It declares one required dependency, a resource
 * provider, whose feature provider is kept in a module-wide field. It exposes two features, each
 * created by the lambda in its wrapper.
 */
package ru.gardetra.sbis.design.period_picker

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisCompactPeriodPickerFragmentFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.feature.SbisCompactPeriodPickerFragmentFeatureImpl
import ru.gardetra.sbis.design.period_picker.feature.SbisPeriodPickerFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин, предоставляющий возможность пользователю выбирать период в интервале, ограниченном двумя датами.
 */
object SbisPeriodPickerPlugin : BasePlugin<Unit>() {

    /**
     * Stays null until the require callback below assigns it.
     */
    internal var resourceProvider: FeatureProvider<ResourceProvider>? = null

    /**
     * The callback stores the received provider in resourceProvider.
     */
    override val dependency: Dependency =
        Dependency.Builder()
            .require(ResourceProvider::class.java) { resourceProvider = it }
            .build()

    /**
     * Each wrapper pairs a declared feature interface with a lambda that constructs its
     * implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(SbisPeriodPickerFeature::class.java) {
                SbisPeriodPickerFeatureImpl()
            },
            FeatureWrapper(SbisCompactPeriodPickerFragmentFeature::class.java) {
                SbisCompactPeriodPickerFragmentFeatureImpl()
            }
        )

    /**
     * Unit because the plugin's type parameter is Unit, so it offers no customization.
     */
    override val customizationOptions: Unit = Unit
}
