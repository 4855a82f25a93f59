/*
 * Holds one receipt's data as a mutable record: the scalar fields start as null until set, while
 * the payment breakdown, the VAT lines and the legal info start as empty, non-null objects.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming this class. Because every parameter has a
 * default, Kotlin also generates a no-argument constructor for it.
 */
@Keep
data class Receipt(
    var paymentType: String? = null,
    var paymentMethod: String? = null,
    var totalSum: BigDecimal? = null,
    var shiftNumber: Long? = null,
    var cashier: String? = null,
    var operationTypeName: String? = null,
    var fiscalDoc: Long? = null,
    var fiscalSign: Long? = null,
    var checkNumber: Long? = null,
    var taxSystemCode: Long? = null,
    var taxSystemName: String? = null,
    var nonfiscal: Boolean? = null,
    var kkmRegNumber: String? = null,
    var fiscalDriveNumber: String? = null,
    var dateTime: Date? = null,
    var paymentGroup: String? = null,
    var qrCodeStr: String? = null,
    var payByType: ArrayList<ReceiptPaymentByType> = ArrayList(),
    var vat: ArrayList<Vat> = ArrayList(),
    var companyLegalInfo: CompanyLegalInfo = CompanyLegalInfo(),
    var retailPlace: String? = null,
)
