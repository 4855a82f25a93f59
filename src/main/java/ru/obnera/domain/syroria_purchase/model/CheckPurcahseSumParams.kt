/*
 * Copies the domain sum-check parameters into the generated client type, passing all seven fields
 * by position in declaration order.
 */
package ru.obnera.domain.syroria_purchase.model

import ru.evlaria.clients.common.generated.CheckPurcahseSumParams

internal fun CheckPurchaseSumParams.map(): CheckPurcahseSumParams {
    return CheckPurcahseSumParams(
            this.docId,
            this.accountId,
            this.totalPrice,
            this.partialPaid,
            this.totalDiscount,
            this.manualBillSum,
            this.closedDate
    )
}
