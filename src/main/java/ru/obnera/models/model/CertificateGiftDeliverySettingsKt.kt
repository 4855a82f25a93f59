/*
 * Converts the generated delivery settings into the app model by copying both notification flags
 * unchanged.
 */
package ru.obnera.models.model

import ru.evlaria.clients.common.generated.CertificateGiftDeliverySettings as GeneratedCertificateGiftDeliverySettings

fun GeneratedCertificateGiftDeliverySettings.map(): CertificateGiftDeliverySettings {
    return CertificateGiftDeliverySettings(
        isNotifyAllowed = isNotifyAllowed,
        isSmsNotifyAllowed = isSmsNotifyAllowed,
    )
}
