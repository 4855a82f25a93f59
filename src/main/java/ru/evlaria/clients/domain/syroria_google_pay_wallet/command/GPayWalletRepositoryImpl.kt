/*
 * Forwards each call unchanged to a GPayManager and returns its String. The manager is fetched
 * from the DependencyProvider anew on every call rather than kept in a field.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.command

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.CertificateGPayData
import ru.gardetra.sbis.discount_cards.generated.GPayManager

internal class GPayWalletRepositoryImpl(
    private val manager: DependencyProvider<GPayManager>
) : GPayWalletRepository {

    override fun getGPayCertificateWalletLink(data: CertificateGPayData): String =
        manager.get().getGPayCertificateWalletLink(data)

    override fun getGPayPromocodeWalletLink(promocodeUuid: UUID): String =
        manager.get().getGPayPromocodeWalletLink(promocodeUuid)
}
