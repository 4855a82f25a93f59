package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Фискальный чек покупки.
 *
 * @property payments оплаты по способам.
 * @property vat суммы налогов по ставкам.
 * @property nonFiscal чек не фискальный.
 */
@Parcelize
data class Receipt(
    val fiscalDriveNumber: String,
    val fiscalDocument: String,
    val fiscalSign: String,
    val kkmRegNumber: String,
    val cashier: String,
    val shiftNumber: String,
    val checkNumber: String,
    val payments: List<ReceiptPaymentByType>,
    val vat: ArrayList<Vat>,
    val operationTypeName: String,
    val taxSystemName: String,
    val dateTime: Date,
    val nonFiscal: Boolean,
    val retailPlace: String
) : Parcelable

/**
 * Сумма налога по ставке [type].
 */
@Parcelize
data class Vat(
    val type: String,
    val value: BigDecimal
) : Parcelable

/**
 * Оплата по чеку способом [type] на сумму [sum].
 */
@Parcelize
data class ReceiptPaymentByType(
    val typeName: String,
    val sum: BigDecimal,
    val type: ReceiptPaymentMethod
) : Parcelable
