@file:JvmName("PaymentTypeKt")

package ru.evlaria.user_payment.model

import android.content.res.Resources
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon

/** Constants match by name in both directions. */
fun PaymentOptionType.map(): PaymentType = PaymentType.valueOf(name)

fun PaymentType.map(): PaymentOptionType = PaymentOptionType.valueOf(name)

/**
 * Иконка способа оплаты (символ шрифта иконок).
 */
@Suppress("UNUSED_PARAMETER")
fun PaymentType.getIcon(resources: Resources): String = when (this) {
    PaymentType.GOOGLE_PAY -> SbisMobileIcon.Icon.smi_Google
    PaymentType.QR_PAY -> SbisMobileIcon.Icon.smi_Skan
    PaymentType.ON_RECEIPT_CASH, PaymentType.FROM_SALARY -> SbisMobileIcon.Icon.smi_Ruble
    else -> SbisMobileIcon.Icon.smi_PaymentCardContour
}.character.toString()

/** Ресурс заголовка способа оплаты; при пополнении [isDeposit] онлайн-оплата зовётся пополнением. */
private fun PaymentType.getTitleRes(isDeposit: Boolean): Int = when (this) {
    PaymentType.DEFAULT, PaymentType.WEB_VIEW ->
        if (isDeposit) R.string.user_payment_model_payment_type_deposit_online
        else R.string.user_payment_model_payment_type_online
    PaymentType.SAVED_PAYMENT_CARD -> R.string.user_payment_model_payment_type_saved_card
    PaymentType.GOOGLE_PAY -> R.string.user_payment_model_payment_type_google_pay
    PaymentType.SBER_PAY -> R.string.user_payment_model_payment_type_sber_pay
    PaymentType.QR_PAY -> R.string.user_payment_model_payment_type_qr
    PaymentType.FROM_SALARY -> R.string.user_payment_model_payment_type_from_salary
    PaymentType.ON_RECEIPT_CASH -> R.string.user_payment_model_payment_type_on_receipt_cash
    PaymentType.ON_RECEIPT_CARD -> R.string.user_payment_model_payment_type_on_receipt_card
    PaymentType.COURSE_ON_VISITING -> R.string.user_payment_model_payment_type_course_on_visiting
}

/**
 * Заголовок способа оплаты: заданный [PaymentOption.title], номер привязанной карты или название типа.
 */
fun PaymentOption.getTitle(resources: Resources, isDeposit: Boolean): String =
    getTitle(isDeposit) { resources.getString(it) }

fun PaymentOption.getTitle(resourceProvider: ResourceProvider, isDeposit: Boolean): String =
    getTitle(isDeposit) { resourceProvider.getString(it) }

private inline fun PaymentOption.getTitle(isDeposit: Boolean, getString: (Int) -> String): String =
    title.ifEmpty { paymentCard?.title ?: getString(type.getTitleRes(isDeposit)) }

/** Картинка платёжной системы привязанной карты. */
fun PaymentOption.getTypeRes(): Int? = paymentCard?.getTypeRes()
