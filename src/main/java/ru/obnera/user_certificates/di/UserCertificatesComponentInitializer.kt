/*
 * Builds the module's Dagger component from the common singleton component and the dependency
 * object. Each init call creates a new component, so callers must hold on to one instance.
 */
package ru.obnera.user_certificates.di

import ru.obnera.user_certificates.contract.UserCertificatesDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

internal class UserCertificatesComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val dependency: UserCertificatesDependency
) {
    fun init(): UserCertificatesComponent =
        DaggerUserCertificatesComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependency(dependency)
            .build()
}
