/*
 * Converts payment data between the generated component model and the app's own PaymentData, field
 * by field in both directions. Most fields are copied unchanged, and the delivery payment type
 * goes through its own map() overload. Receipt JSON and order date are the only fields whose
 * nullability is changed.
 */
@file:JvmName("PaymentDataKt")

package ru.evlaria.user_payment.model

import java.util.Date
import ru.evlaria.payment.component.generated.PaymentData as GeneratedPaymentData

fun GeneratedPaymentData.map(): PaymentData {
    // A missing order date becomes the current time, and a null receipt JSON becomes an empty
    // string. For example, a null orderDate mapped here and back comes out as a date, not null.
    return PaymentData(
        account = account,
        clientId = clientId,
        saleId = saleId,
        priceToPay = priceToPay,
        orderDate = orderDate ?: Date(),
        companyName = companyName,
        paymentDescription = paymentDescription,
        companyUuid = companyUuid,
        saleUuid = saleUuid,
        receiptPaymentType = receiptPaymentType,
        receiptJson = receiptJson.orEmpty(),
        product = product,
        destination = destination,
        returnUrl = returnUrl,
        salePointId = salePointId,
        inn = inn,
        deliveryPaymentType = deliveryPaymentType?.map(),
        isInvoice = isInvoice
    )
}

fun PaymentData.map(): GeneratedPaymentData {
    // An empty receipt JSON goes back as null, so a null receipt JSON survives a round trip
    // unchanged.
    return GeneratedPaymentData(
        account = account,
        clientId = clientId,
        saleId = saleId,
        priceToPay = priceToPay,
        orderDate = orderDate,
        companyName = companyName,
        paymentDescription = paymentDescription,
        companyUuid = companyUuid,
        saleUuid = saleUuid,
        receiptPaymentType = receiptPaymentType,
        receiptJson = receiptJson.takeIf { it.isNotEmpty() },
        product = product,
        destination = destination,
        returnUrl = returnUrl,
        salePointId = salePointId,
        inn = inn,
        deliveryPaymentType = deliveryPaymentType?.map(),
        isInvoice = isInvoice
    )
}
