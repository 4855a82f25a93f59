/*
 * Dagger component for one certificate details screen. It lives in CertificateDetailsViewScope and
 * sits on top of the module-wide CertificateDetailsComponent, whose exposed bindings it uses
 * alongside CertificateDetailsViewModule. The fragment is filled through inject, while presenter,
 * view model and router can be read directly. The builder takes the per-screen values as bound
 * instances, so each screen instance gets its own certificate and owner ids.
 */
package ru.gardetra.sbis.showcase.certificate_details.di.view

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract
import ru.gardetra.sbis.showcase.certificate_details.di.CertificateDetailsComponent
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateDetailsFragment
import ru.gardetra.sbis.showcase.certificate_details.presentation.viewmodel.CertificateDetailsViewModel

/**
 * Компонент экрана сертификата.
 */
@CertificateDetailsViewScope
@Component(dependencies = [CertificateDetailsComponent::class], modules = [CertificateDetailsViewModule::class])
internal interface CertificateDetailsViewComponent {

    fun inject(fragment: CertificateDetailsFragment)

    val presenter: CertificateDetailsViewContract.Presenter

    val viewModel: CertificateDetailsViewModel

    val router: CertificateDetailsRouter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModel(viewModel: CertificateDetailsViewModel): Builder

        @BindsInstance
        fun certificateUuid(@Named("CERTIFICATE_ID_NAME") certificateUuid: UUID): Builder

        @BindsInstance
        fun ownerUuid(@Named("OWNER_ID_NAME") ownerUuid: UUID): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        fun component(certificateDetailsComponent: CertificateDetailsComponent): Builder

        fun build(): CertificateDetailsViewComponent
    }
}
