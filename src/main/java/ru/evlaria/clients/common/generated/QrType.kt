/*
 * Lists three QR kinds: EGAIS, market and OFD receipt codes.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class QrType {
    QR_EGAIS,
    QR_MARKET,
    QR_OFD_RECEIPT
}
