/*
 * Exposes one feature, an EmployeeProfileControllerWrapper.Provider, and needs the login feature
 * to find the current user. The dependency callback stores the login provider. The wrapper's
 * lambda reads it only when the current person id is asked for, so login must be delivered before
 * currentEmployeeProfile is read.
 */
package ru.gardetra.sbis.profile

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile.data.EmployeeProfileControllerWrapperImpl
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин сервиса профилей: предоставляет обертку над контроллером профилей сотрудников.
 */
object ProfilePlugin : BasePlugin<Unit>() {

    /**
     * Set only by the dependency callback below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    override val customizationOptions: Unit = Unit

    private val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper> =
        DependencyProvider.create {
            EmployeeProfileControllerWrapperImpl(
                DependencyProvider.create { EmployeeProfileController.instance() }
            ) {
                // No account or no person id gives null; a person id that UUID.fromString rejects
                // also gives null instead of throwing.
                loginInterfaceProvider.get().loginInterface.getCurrentAccount()?.personId
                    ?.let { runCatching { UUID.fromString(it) }.getOrNull() }
            }
        }

    private val employeeProfileControllerWrapperProvider = object : EmployeeProfileControllerWrapper.Provider {
        override val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
            get() = this@ProfilePlugin.employeeProfileControllerWrapper
    }

    /**
     * The factory returns the same provider object on every call, so all consumers share one
     * wrapper provider.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperProvider }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .build()
}
