package ru.evlaria.clients.domain.syroria_google_pay_wallet.command

import io.reactivex.Single
import ru.gardetra.sbis.discount_cards.generated.CertificateGPayData

/**
 * Обёртка команд кошелька Google Pay.
 */
interface GPayWalletCommandWrapper {

    /** Ссылка на добавление сертификата [data] в кошелёк. */
    fun getGPayCertificateWalletLink(data: CertificateGPayData): Single<String>
}
