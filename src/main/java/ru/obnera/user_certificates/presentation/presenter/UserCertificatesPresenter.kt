/*
 * Presenter of the certificate panel. It keeps the attached view between attachView and
 * detachView. It turns a certificate tap into a router command that runs through routerProxy.
 */
package ru.obnera.user_certificates.presentation.presenter

import ru.obnera.models.model.certificate.Certificate
import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter
import ru.obnera.user_certificates.contract.internal.UserCertificatesViewContract
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Презентер панели сертификатов пользователя: открывает выбранный сертификат.
 */
internal class UserCertificatesPresenter(
    override val routerProxy: RouterProxy<UserCertificatesRouter>
) : UserCertificatesViewContract.Presenter {

    /**
     * Null after detachView until the next attachView.
     */
    private var view: UserCertificatesViewContract.View? = null

    override fun attachView(view: UserCertificatesViewContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Forwards teardown to the proxy when the presenter ends.
     */
    override fun onDestroy() {
        routerProxy.onDestroy()
    }

    override fun onCertificateClick(certificate: Certificate) {
        // The lambda runs against whatever router the proxy holds. The fragment sets that router
        // only between onResume and onPause.
        routerProxy.execute { toCertificateDetails(certificate) }
    }
}
