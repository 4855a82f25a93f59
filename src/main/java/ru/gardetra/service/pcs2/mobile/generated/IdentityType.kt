package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

/**
 * Типы идентификаторов товара.
 */
@Keep
data class IdentityType(val dummy: Unit? = null) {

    /**
     * Codes are plain Int constants and do not follow declaration order: GS1_128 is 3 and ITF_14
     * is 4. UNDEFINED, at -100, lies outside the 0..14 range.
     */
    companion object {
        const val UNDEFINED = -100

        /** ЕРУН */
        const val UC = 0

        /** EAN-8 */
        const val EAN_8 = 1

        /** EAN-13 */
        const val EAN_13 = 2

        /** ITF-14 */
        const val ITF_14 = 4

        /** GS1-128 */
        const val GS1_128 = 3

        /** GS1 DataMatrix */
        const val GS1_DATAMATRIX = 5

        /** RFID */
        const val RFID = 6

        /** ЕГАИС-2 */
        const val EGAIS_2 = 7

        /** ЕГАИС-3 */
        const val EGAIS_3 = 8

        /** SSCC */
        const val SSCC = 9

        // GS1 DataBar Expanded Stacked
        const val GS1_DATABAR_EXPANDED_STACKED = 10

        /** UPC */
        const val UPC = 11

        /** DataMatrix */
        const val DATAMATRIX = 12

        /** Короткий код маркировки */
        const val SHORT_CODE = 13

        /** QR-код */
        const val QR_CODE = 14
    }

}
