/*
 * Phone router of the certificate panel. For a certificate, it builds a movable panel whose
 * content comes from the dependency's details creator, then adds that panel to the overlay
 * container with a back-stack entry.
 */
package ru.obnera.user_certificates.presentation.router

import ru.obnera.models.model.certificate.Certificate
import ru.obnera.user_certificates.contract.UserCertificatesDependency
import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

/**
 * [UserCertificatesRouter] для телефонов: сертификат открывается панелью в overlay-контейнере.
 */
internal class UserCertificatesPhoneRouter(
    private val dependency: UserCertificatesDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), UserCertificatesRouter {

    override fun toCertificateDetails(certificate: Certificate) {
        // The creator gets the certificate's uuid plus NIL_UUID as its second id. The panel
        // expands to fit its content, drops the default header padding, and carries a fixed
        // content description on its root container.
        val fragment = ContainerMovableFragment.Builder()
            .setContentCreator(dependency.getCertificateDetailsCreator(certificate.uuid, UUIDUtils.NIL_UUID))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setDefaultHeaderPaddingEnabled(false)
            .rootContainerContentDesc("user_certificates_certificate_details_panel")
            .build()

        // R.id.overlay_container comes from the common resources, so the hosting screen must
        // contain a view with that id.
        addFragmentWithBackStack(fragment, R.id.overlay_container)
    }
}
