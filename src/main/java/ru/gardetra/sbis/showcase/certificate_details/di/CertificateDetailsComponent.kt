/*
 * Dagger component for the certificate details scope. It takes bindings from
 * CommonSingletonComponent as a component dependency and has the command provider and feature
 * dependency bound directly through its Builder. It then exposes these, along with the context and
 * resource provider, to the feature.
 */
package ru.gardetra.sbis.showcase.certificate_details.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency

@Component(dependencies = [CommonSingletonComponent::class])
@CertificateDetailsScope
interface CertificateDetailsComponent {
    fun getContext(): Context

    fun getResourceProvider(): ResourceProvider

    fun getDomainCommandProvider(): DomainCommandProvider

    fun getDependency(): CertificateDetailsDependency

    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        @BindsInstance
        fun commandProvider(commandProvider: DomainCommandProvider): Builder
        @BindsInstance
        fun dependency(dependency: CertificateDetailsDependency): Builder
        fun build(): CertificateDetailsComponent
    }
}
