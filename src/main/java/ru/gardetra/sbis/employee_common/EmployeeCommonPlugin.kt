/*
 * Publishes this module's singleton component to the plugin system and wires in the features it
 * needs from other plugins. The dependency declaration stores each resolved provider in a field
 * through its builder callback. initialize() then hands the application and a small
 * EmployeeCommonDependency adapter to EmployeeCommonFeatureFacade, which the api entry also reads
 * the component from.
 */
package ru.gardetra.sbis.employee_common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.employee_common.di.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Объект для создания внешнего интерфейса модуля employee_common
 */
object EmployeeCommonPlugin : BasePlugin<Unit>() {

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * Nullable because CadresFeature is declared optional, so this stays null until the optional
     * callback assigns it.
     */
    private var cadresFeatureProvider: FeatureProvider<CadresFeature>? = null
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    override val customizationOptions: Unit = Unit

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(EmployeeCommonSingletonComponent::class.java) {
                EmployeeCommonFeatureFacade.getEmployeeCommonSingletonComponent()
            }
        )

    /**
     * Built on first access, so the builder and its callbacks exist only once the plugin system
     * asks for the dependency.
     */
    override val dependency: Dependency by lazy {
        createDependency()
    }

    override fun initialize() {
        EmployeeCommonFeatureFacade.configure(application, initializeDependency())
    }

    private fun createDependency(): Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .optional(CadresFeature::class.java) { cadresFeatureProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .build()

    /**
     * The getter calls loginInterfaceProvider.get() on every read instead of caching, so it needs
     * the require callback to have run first or the lateinit access throws.
     */
    private fun initializeDependency(): EmployeeCommonDependency = object : EmployeeCommonDependency {
        override val loginInterface: LoginInterface
            get() = loginInterfaceProvider.get().loginInterface
    }
}
