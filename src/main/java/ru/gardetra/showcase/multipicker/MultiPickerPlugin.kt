/*
 * Declares a plugin that publishes MultiPickerFeature under the MultiPickerFragmentProvider key
 * and requires one CommonSingletonComponent provider. The require callback stores that provider in
 * a lateinit field. singletonComponent reads it lazily, so the component is built once, on first
 * access, and only after the callback has run.
 */
package ru.gardetra.showcase.multipicker

import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.showcase.multipicker.contract.MultiPickerFeature
import ru.gardetra.showcase.multipicker.di.MultiPickerComponent

object MultiPickerPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MultiPickerFragmentProvider::class.java) { MultiPickerFeature() },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .build()

    override val customizationOptions = Unit

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Reading this before the require callback has fired throws
     * UninitializedPropertyAccessException from the lateinit field.
     */
    internal val singletonComponent: MultiPickerComponent by lazy {
        createMultiPickerComponent(
            commonDependencies = commonSingletonComponentProvider.get(),
        )
    }
}
