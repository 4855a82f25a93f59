/*
 * Converts the generated receipt, VAT and payment-by-type objects into app models. Numeric fiscal
 * fields become strings, with null turning into an empty string: a null shiftNumber gives "" and
 * 12 gives "12". A missing dateTime is replaced by the time of mapping, and nonfiscal defaults to
 * false.
 */
package ru.obnera.models.model

import java.util.Date

/**
 * Arguments are positional and must follow Receipt's constructor order.
 */
fun ru.evlaria.clients.common.generated.Receipt.map(): Receipt = Receipt(
        fiscalDriveNumber.orEmpty(),
        fiscalDoc?.toString().orEmpty(),
        fiscalSign?.toString().orEmpty(),
        kkmRegNumber.orEmpty(),
        cashier.orEmpty(),
        shiftNumber?.toString().orEmpty(),
        checkNumber?.toString().orEmpty(),
        payByType.map { it.map() },
        ArrayList(vat.map { it.map() }),
        operationTypeName.orEmpty(),
        taxSystemName.orEmpty(),
        dateTime ?: Date(),
        nonfiscal ?: false,
        retailPlace.orEmpty())

fun ru.evlaria.clients.common.generated.Vat.map(): Vat = Vat(
        type,
        value
)

fun ru.evlaria.clients.common.generated.ReceiptPaymentByType.map(): ReceiptPaymentByType = ReceiptPaymentByType(
        typeName,
        sum,
        type.map()
)

/**
 * Maps each generated payment method to the app constant of the same name.
 */
fun ru.evlaria.clients.common.generated.ReceiptPaymentMethod.map(): ReceiptPaymentMethod = when(this) {
    ru.evlaria.clients.common.generated.ReceiptPaymentMethod.CASH_SUM -> ReceiptPaymentMethod.CASH_SUM
    ru.evlaria.clients.common.generated.ReceiptPaymentMethod.BANK_SUM -> ReceiptPaymentMethod.BANK_SUM
    ru.evlaria.clients.common.generated.ReceiptPaymentMethod.SALARY_SUM -> ReceiptPaymentMethod.SALARY_SUM
    ru.evlaria.clients.common.generated.ReceiptPaymentMethod.PRE_PAY_SUM -> ReceiptPaymentMethod.PRE_PAY_SUM
    ru.evlaria.clients.common.generated.ReceiptPaymentMethod.POST_PAY_SUM -> ReceiptPaymentMethod.POST_PAY_SUM
    ru.evlaria.clients.common.generated.ReceiptPaymentMethod.PROVISION_SUM -> ReceiptPaymentMethod.PROVISION_SUM
}
