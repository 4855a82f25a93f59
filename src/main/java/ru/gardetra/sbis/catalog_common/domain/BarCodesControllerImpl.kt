/*
 * Classifies codes by exact digit count and GS1 check digit. parseCodesList splits the text and
 * passes each token to getTypeByCode, which tries the validators in a fixed order and falls back
 * to USER. The EAN-13 add-on checks reuse the EAN-13 check on the first 13 digits.
 */
package ru.gardetra.sbis.catalog_common.domain

import ru.gardetra.sbis.catalog_common.domain.BarCodesController.BarcodeModel
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType

/**
 * Проверяет штрихкоды по длине и контрольной цифре (GS1: веса 3 и 1 справа налево).
 */
class BarCodesControllerImpl : BarCodesController {

    /**
     * A run of whitespace, commas or semicolons counts as one separator, and the empty tokens left
     * by leading or trailing separators are dropped.
     */
    override fun parseCodesList(text: String): List<BarcodeModel> =
        text.split(SEPARATORS)
            .filter { it.isNotEmpty() }
            .map { getTypeByCode(it) }

    override fun getTypeByCode(code: String): BarcodeModel {
        // Each check needs a different length: 8, 12, 13, 14, 15 or 18 digits, or 1 to 7 digits
        // for SHORT. At most one can match, so reordering does not change the result.
        val type = when {
            isEan8Validate(code) -> BarcodeType.EAN8
            isUpcValidate(code) -> BarcodeType.UPS
            isEan13Validate(code) -> BarcodeType.EAN13
            isEan14Validate(code) -> BarcodeType.GTIN
            isEan132Validate(code) -> BarcodeType.EAN13_2
            isEan135Validate(code) -> BarcodeType.EAN13_5
            isShortCodeValidate(code) -> BarcodeType.SHORT
            else -> BarcodeType.USER
        }
        return BarcodeModel(code, type)
    }

    override fun isShortCodeValidate(code: String): Boolean =
        code.length in 1 until EAN8_LENGTH && code.isDigits()

    override fun isEan8Validate(code: String): Boolean = code.isGs1Code(EAN8_LENGTH)

    override fun isEan13Validate(code: String): Boolean = code.isGs1Code(EAN13_LENGTH)

    override fun isEan132Validate(code: String): Boolean =
        code.length == EAN13_LENGTH + 2 && code.isDigits() && isEan13Validate(code.take(EAN13_LENGTH))

    override fun isEan135Validate(code: String): Boolean =
        code.length == EAN13_LENGTH + 5 && code.isDigits() && isEan13Validate(code.take(EAN13_LENGTH))

    override fun isEan14Validate(code: String): Boolean = code.isGs1Code(GTIN_LENGTH)

    override fun isUpcValidate(code: String): Boolean = code.isGs1Code(UPC_LENGTH)

    private fun String.isDigits(): Boolean = all { it in '0'..'9' }

    /** Код из [length] цифр с верной контрольной цифрой в конце. */
    private fun String.isGs1Code(length: Int): Boolean {
        if (this.length != length || !isDigits()) return false
        // For 96385074 the reversed body is 7058369, and its weighted sum is 86. The expected
        // check digit is then (10 - 6) % 10 = 4, which matches the last digit. The outer % 10
        // turns a sum ending in 0 into 0.
        val sum = dropLast(1).reversed().foldIndexed(0) { index, acc, c ->
            acc + (c - '0') * if (index % 2 == 0) 3 else 1
        }
        return (10 - sum % 10) % 10 == last() - '0'
    }

    private companion object {
        val SEPARATORS = Regex("[\\s,;]+")
        const val EAN8_LENGTH = 8
        const val UPC_LENGTH = 12
        const val EAN13_LENGTH = 13
        const val GTIN_LENGTH = 14
    }
}
