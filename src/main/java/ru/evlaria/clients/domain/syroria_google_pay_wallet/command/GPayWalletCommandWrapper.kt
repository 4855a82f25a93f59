package ru.evlaria.clients.domain.syroria_google_pay_wallet.command

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.discount_cards.generated.CertificateGPayData

/**
 * Обёртка команд кошелька Google Pay.
 */
interface GPayWalletCommandWrapper {

    /** Ссылка на добавление сертификата [data] в кошелёк. */
    fun getGPayCertificateWalletLink(data: CertificateGPayData): Single<String>

    /** Ссылка на добавление промокода [promocodeUuid] в кошелёк. */
    fun getGPayPromocodeWalletLink(promocodeUuid: UUID): Single<String>
}
