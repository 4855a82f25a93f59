/*
 * Builds the host screen Dagger component from four objects given at construction, passing each
 * one to the generated builder.
 */
package ru.obnera.host_screen.di

import ru.obnera.host_screen.contract.HostScreenDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class HostScreenInitializer(
    val commonSingletonComponent: CommonSingletonComponent,
    val loginInterface: LoginInterface,
    val dependency: HostScreenDependency,
    val agreementsProvider: AgreementsProvider
) {
    /**
     * Each call creates a new component, so scoped objects are not shared between calls. All four
     * setters are called, which the generated build() requires.
     */
    fun init(): HostScreenComponent {
        return DaggerHostScreenComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .agreementsProvider(agreementsProvider)
            .build()
    }
}
