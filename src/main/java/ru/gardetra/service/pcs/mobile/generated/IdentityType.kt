package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * A data class needs at least one constructor parameter; dummy fills that, and the class only
 * carries constants.
 */
@Keep
data class IdentityType(val dummy: Unit? = null) {
    /**
     * Codes 0 through 14 are each used once but listed out of numeric order, so check for clashes
     * when adding one. UNDEFINED is -100, outside that range, so it cannot clash with them.
     */
    companion object {
        /**
         * Тип кода не определен.
         */
        const val UNDEFINED = -100

        /**
         * уникальный идентификационный код. Код с установленной точкой выпуска в оборот без обеспечения кода Честный
         * Знак
         */
        const val UC = 0

        /**
         * EAN_8
         */
        const val EAN_8 = 1

        /**
         * EAN_13
         */
        const val EAN_13 = 2

        /**
         * GS1_128
         */
        const val GS1_128 = 3

        /**
         * ITF_14
         */
        const val ITF_14 = 4

        /**
         * Код GS1 в формате DataMatrix с валидными GS-FNC1
         */
        const val GS1_DATAMATRIX = 5

        /**
         * Код GS1 Databar Expanded Stacked в формате DataMatrix с валидными GS-FNC1
         */
        const val GS1_DATABAR_EXPANDED_STACKED = 10

        /**
         * Любой код в формате DataMatrix (в т.ч. с невалидными GS-FNC1)
         */
        const val DATAMATRIX = 12

        /**
         * RFID.
         */
        const val RFID = 6

        /**
         * Код QR.
         */
        const val QR_CODE = 14

        /**
         * Тип укодированной марки для маркировки модных товаров
         */
        const val SHORT_CODE = 13

        /**
         * ЕГАИС ФС2
         */
        const val EGAIS_2 = 7

        /**
         * ЕГАИС ФС3
         */
        const val EGAIS_3 = 8

        /**
         * Код GS1 - SSCC
         */
        const val SSCC = 9

        /**
         * Код товара/UPC
         */
        const val UPC = 11
    }
}
