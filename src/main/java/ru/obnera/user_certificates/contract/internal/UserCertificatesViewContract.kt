/*
 * Defines the certificates panel contract. The view declares no methods, while the presenter
 * receives certificate taps and exposes a router proxy typed to UserCertificatesRouter.
 */
package ru.obnera.user_certificates.contract.internal

import ru.obnera.models.model.certificate.Certificate
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт панели сертификатов пользователя.
 */
internal interface UserCertificatesViewContract {

    interface View

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<UserCertificatesRouter> {

        /** Нажат сертификат [certificate] в списке. */
        fun onCertificateClick(certificate: Certificate)
    }
}
