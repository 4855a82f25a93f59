/*
 * Internal contract of two blocking calls returning a String link: one for certificate data, one
 * for a promocode UUID.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.command

import java.util.UUID
import ru.gardetra.sbis.discount_cards.generated.CertificateGPayData

/**
 * Репозиторий кошелька Google Pay.
 */
internal interface GPayWalletRepository {

    fun getGPayCertificateWalletLink(data: CertificateGPayData): String

    fun getGPayPromocodeWalletLink(promocodeUuid: UUID): String
}
