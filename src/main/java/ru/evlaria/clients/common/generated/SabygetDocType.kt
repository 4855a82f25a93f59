/*
 * Groups integer document-type codes as compile-time constants in a companion object. The data
 * class's only field is a null Unit, so the codes are read through the class name.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class SabygetDocType(
    val dummy: Unit? = null,
) {
    companion object {
        const val COMPANY = 200
        const val REFEREE = 201
        const val CERTIFICATE = 202
        const val QR_PRESTO = 204
        const val QR_FAST_PAYMENTS_SYSTEM = 205
        const val RECEIPT = 206
        const val BILL = 207
        const val CITY = 208
        const val CATEGORY = 209
        const val NOMENCLATURE = 210
        const val BRAND_UNKNOWN = 213
        const val GOLINK = 214
        const val MAIN_PAGE = 215
        const val DOCS = 216
        const val REVIEW = 217
        /**
         * Unlike every other code here, this one lies outside the 200–217 range.
         */
        const val NEWS = 5
    }
}
