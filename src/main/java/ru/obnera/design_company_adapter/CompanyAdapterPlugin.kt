/*
 * Registers the company adapter as a plugin that exposes no features, declares no dependencies and
 * carries one mutable customization flag.
 */
package ru.obnera.design_company_adapter

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CompanyAdapterPlugin : BasePlugin<CompanyAdapterPlugin.CompanyAdapterCustomizationsOptions>() {

    /**
     * brandStyle defaults to false and, being a var, can be changed on the single shared options
     * instance.
     */
    data class CompanyAdapterCustomizationsOptions(
        var brandStyle: Boolean = false
    )

    override val api: Set<FeatureWrapper<out Feature>> = setOf()

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: CompanyAdapterCustomizationsOptions = CompanyAdapterCustomizationsOptions()
}
