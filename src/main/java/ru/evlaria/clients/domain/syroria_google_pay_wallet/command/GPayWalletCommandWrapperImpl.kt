/*
 * Turns the repository's blocking link calls into Single streams. Single.fromCallable defers each
 * repository call until subscription and turns a thrown exception into an error signal. The result
 * then passes through the scheduler transformer that BaseInteractor supplies.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.command

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.discount_cards.generated.CertificateGPayData
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class GPayWalletCommandWrapperImpl(
    private val repository: GPayWalletRepository
) : BaseInteractor(), GPayWalletCommandWrapper {

    override fun getGPayCertificateWalletLink(data: CertificateGPayData): Single<String> =
        Single.fromCallable { repository.getGPayCertificateWalletLink(data) }
            .compose(getSingleBackgroundSchedulers())

    override fun getGPayPromocodeWalletLink(promocodeUuid: UUID): Single<String> =
        Single.fromCallable { repository.getGPayPromocodeWalletLink(promocodeUuid) }
            .compose(getSingleBackgroundSchedulers())
}
