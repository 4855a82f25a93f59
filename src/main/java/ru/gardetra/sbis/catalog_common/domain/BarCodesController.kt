package ru.gardetra.sbis.catalog_common.domain

import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType

/**
 * Распознавание и проверка штрихкодов.
 */
interface BarCodesController {

    /** Разбирает строку со штрихкодами, разделёнными пробелами, запятыми или переводами строк. */
    fun parseCodesList(text: String): List<BarcodeModel>

    /** Определяет тип кода по его содержимому. */
    fun getTypeByCode(code: String): BarcodeModel

    fun isShortCodeValidate(code: String): Boolean

    fun isEan8Validate(code: String): Boolean

    fun isEan13Validate(code: String): Boolean

    fun isEan132Validate(code: String): Boolean

    fun isEan135Validate(code: String): Boolean

    fun isEan14Validate(code: String): Boolean

    fun isUpcValidate(code: String): Boolean

    /**
     * Штрихкод и его тип.
     */
    data class BarcodeModel(val barcode: String, val type: BarcodeType)
}
