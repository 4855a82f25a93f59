/*
 * Registers the module with the plugin system. It publishes
 * SpecialistTimeSelectionFragmentProvider through a factory that makes a new
 * SpecialistTimeSelectionFeature. It also declares LoginInterface.Provider as a required
 * dependency, and the provider it receives is stored in loginInterfaceProvider.
 */
package ru.gardetra.sbis.specialist_time_selection.contract

import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин с публичным UI-модулем окна выбора времени специалиста.
 */
object SpecialistTimeSelectionPlugin : BasePlugin<Unit>() {
    /**
     * Stays null until the dependency callback below runs, and it is internal so code in this
     * module can read it.
     */
    internal var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>? = null

    /**
     * The factory lambda makes a new feature object each time it is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SpecialistTimeSelectionFragmentProvider::class.java) { SpecialistTimeSelectionFeature() }
    )

    override val customizationOptions: Unit = Unit

    /**
     * The getter builds a new Dependency on every access, and each time the require callback runs
     * it overwrites the stored provider.
     */
    override val dependency: Dependency
        get() = Dependency.Builder().require(LoginInterface.Provider::class.java) {
            loginInterfaceProvider = it
        }.build()

}
