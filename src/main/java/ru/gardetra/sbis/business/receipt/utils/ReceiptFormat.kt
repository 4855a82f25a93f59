package ru.gardetra.sbis.business.receipt.utils

import androidx.annotation.StringRes
import java.math.BigDecimal
import java.math.RoundingMode
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.R

/**
 * Процент скидки для показа: без дробной части, если она нулевая, иначе до двух знаков, со знаком "%"
 * (12.0 -> "12%", 7.5 -> "7.5%").
 */
fun Double.formatPercentForSale(): String = "${formatPercent(this)}%"

/** Процент [percent] без лишних нулей дробной части, до двух знаков (12.0 -> "12", 7.25 -> "7.25"). */
fun formatPercent(percent: Double): String = roundAmountOff(percent, 2)

/**
 * Количество [value], округлённое до [digits] знаков, без лишних нулей дробной части (1.5 -> "1.5", 2.0 -> "2").
 */
fun roundAmountOff(value: Double, digits: Int = 3): String =
    BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** Значок способа оплаты чека. */
@StringRes
fun ReceiptData.PaymentType.getIconRes(): Int = when (this) {
    ReceiptData.PaymentType.CASH, ReceiptData.PaymentType.CASH_NONFISCAL -> R.string.receipt_payment_icon_cash
    ReceiptData.PaymentType.BANK_TERMINAL, ReceiptData.PaymentType.BANK_INTERNET, ReceiptData.PaymentType.BANK_ACCOUNT,
    ReceiptData.PaymentType.BANK_SALARY, ReceiptData.PaymentType.CREDIT -> R.string.receipt_payment_icon_card
    ReceiptData.PaymentType.QR -> R.string.receipt_payment_icon_qr
    ReceiptData.PaymentType.MIXED_PAYMENT, ReceiptData.PaymentType.SALARY, ReceiptData.PaymentType.ADVANCE,
    ReceiptData.PaymentType.NO_MONEY -> R.string.receipt_payment_icon_other
}
