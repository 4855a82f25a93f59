/*
 * Registers the additional fields component factory with the plugin system and wires in its
 * dependencies. The period picker is required, while face selection and universal selection are
 * optional. The dependency builder stores each provider in a field, and the lazily built factory
 * reads those fields through lambdas every time it needs a feature. Features are therefore
 * resolved when they are used, not when the plugin object is created.
 */
package ru.gardetra.sbis.edo.additional_fields

import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.component.AdditionalFieldsComponentFactoryImpl
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин ui-компонента дополнительных полей ЭДО.
 */
object EdoAdditionalFieldsPlugin : BasePlugin<Unit>() {

    /**
     * This is lateinit because the required provider arrives only through the dependency callback;
     * reading it before that throws.
     */
    private lateinit var periodPickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>
    /**
     * Optional providers stay null when absent, and the factory lambdas then return null.
     */
    private var facesSelectionComponentFactoryProvider: FeatureProvider<EdoFacesSelectionComponentFactory>? = null
    private var universalSelectionProvider: FeatureProvider<UniversalSelectionProvider>? = null

    private val componentFactory: AdditionalFieldsComponentFactory by lazy {
        AdditionalFieldsComponentFactoryImpl(
            periodPickerFeature = { periodPickerFeatureProvider.get() },
            facesSelectionComponentFactory = { facesSelectionComponentFactoryProvider?.get() },
            universalSelectionProvider = { universalSelectionProvider?.get() },
        )
    }

    /**
     * The wrapper's lambda defers building the factory until the feature is requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AdditionalFieldsComponentFactory::class.java) { componentFactory }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(SbisPeriodPickerFeature::class.java) { periodPickerFeatureProvider = it }
        .optional(EdoFacesSelectionComponentFactory::class.java) { facesSelectionComponentFactoryProvider = it }
        .optional(UniversalSelectionProvider::class.java) { universalSelectionProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
