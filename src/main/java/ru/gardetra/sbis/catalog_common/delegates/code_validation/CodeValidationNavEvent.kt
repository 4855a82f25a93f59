package ru.gardetra.sbis.catalog_common.delegates.code_validation

import ru.gardetra.sbis.catalog_common.data.code_validation.CheckCodeResult

/**
 * Сценарий завершения ввода штрихкода
 */
sealed interface CodeValidationNavEvent {

    /**
     * Локально связан штрихкод в спецификации.
     */
    data object LocalCodeExists : CodeValidationNavEvent

    /**
     * Штрихкод валиден но назначен другой номенклатуре.
     *
     * @property codeResult - информация о проверке штрихкода
     * @property allowAddExists - признак возможности сохранения дубля
     */
    data class CodeExists(
        val codeResult: CheckCodeResult,
        val allowAddExists: Boolean
    ) : CodeValidationNavEvent

    /**
     * Штрихкод не валиден.
     */
    data object NotValidCode : CodeValidationNavEvent

}
