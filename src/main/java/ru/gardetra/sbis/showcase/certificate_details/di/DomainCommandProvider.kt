/*
 * Bundles the certificate, wallet and current order command providers into one value, so the
 * Dagger component can bind them as a single instance.
 */
package ru.gardetra.sbis.showcase.certificate_details.di

import ru.evlaria.clients.domain.syroria_google_pay_wallet.GPayWalletCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider

data class DomainCommandProvider(
    val certificateCommandProvider: CertificateCommandProvider,
    val gPayWalletCommandProvider: GPayWalletCommandProvider,
    val currentOrderCommandProvider: CurrentOrderCommandProvider
)
