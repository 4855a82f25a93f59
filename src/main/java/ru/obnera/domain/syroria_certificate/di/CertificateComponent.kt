/*
 * Declares the Dagger graph that builds a certificate command wrapper from CertificateModule,
 * taking a common singleton component through its factory; scoped bindings live as long as the
 * component instance.
 */
package ru.obnera.domain.syroria_certificate.di

import dagger.Component
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@CertificateScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [CertificateModule::class]
)
internal interface CertificateComponent {

    val wrapper: CertificateCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): CertificateComponent
    }
}
