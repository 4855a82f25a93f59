/*
 * Declares the module's Dagger component in UserCertificatesScope. It exposes the
 * UserCertificatesDependency bound through its builder and takes CommonSingletonComponent as a
 * component dependency, so that component's provision methods feed this graph.
 */
package ru.obnera.user_certificates.di

import dagger.BindsInstance
import dagger.Component

import ru.obnera.user_certificates.contract.UserCertificatesDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@UserCertificatesScope
@Component(
    dependencies = [CommonSingletonComponent::class]
)
interface UserCertificatesComponent {

    val dependency: UserCertificatesDependency

    @Component.Builder
    interface Builder {

        fun build(): UserCertificatesComponent

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(dependency: UserCertificatesDependency): Builder
    }
}
