/*
 * Registers the address chooser as a plugin. Its api set exposes AddressChooserComponentFeature
 * through a wrapper backed by one AddressChooserComponentFeatureImpl held in this object. The
 * Dependency is built with no builder calls, and the options class is empty.
 */
package ru.gardetra.sbis.address_chooser

import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.address_chooser.impl.plugin.AddressChooserComponentFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object AddressChooserPlugin : BasePlugin<AddressChooserPlugin.CustomizationOptions>() {

    /**
     * The lambda reads addressChooserComponentProvider only when invoked, so it sees the instance
     * only if it runs after this object has finished initializing.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AddressChooserComponentFeature::class.java) { addressChooserComponentProvider }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    private val addressChooserComponentProvider: AddressChooserComponentFeature = AddressChooserComponentFeatureImpl()

    class CustomizationOptions
}
