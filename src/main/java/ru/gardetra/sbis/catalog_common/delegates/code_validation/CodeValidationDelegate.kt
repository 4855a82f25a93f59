/*
 * Decides which navigation event, if any, follows entering a code. validate checks the current
 * list first, then the format for the given type, then the catalog, may detect and report a new
 * type through the callback, and finally weighs catalog matches against format validity.
 */
package ru.gardetra.sbis.catalog_common.delegates.code_validation

import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.code_validation.CheckCodeResult
import ru.gardetra.sbis.catalog_common.safeCall
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Делигат для обработки введенного номенклатурного кода
 */
interface CodeValidationDelegate: CodeValidationViewModelInterface {
    /**Валидация кода*/
    suspend fun validate(
        code: String,
        codeType: BarCodeTypeVm?,
        existsCodes: List<PartyAndCode>,
        onChangedCodeType: ((barcodeType: BarcodeType) -> Unit)? = null,
        isChangedOnlyType: Boolean = false
    ): CodeValidationNavEvent? {
        // Replaced by the detected type below, so the final match checks see it.
        var newType = codeType

        // A duplicate in the list ends validation before any format or catalog check.
        if (localCodeExist(code, existsCodes)) return CodeValidationNavEvent.LocalCodeExists

        // A null type falls to the else branch of validateCode, so untyped codes pass.
        val validResult = validateCode(code, codeType?.let { BarCodeTypeVm.mapTo(it) })

        // Only codes that pass format validation reach the catalog; others get an all-false
        // result, so they can end only as NotValidCode.
        val checkResult = if (
            validResult && BarCodeTypeVm.entries.contains(codeType ?: BarCodeTypeVm.USER)
        ) {
            checkCode(code)
        } else {
            CheckCodeResult(
                codeExists = false,
                articleExists = false,
                nomCodeExists = false,
                nomName = null,
                code = code
            )
        }

        // Detection runs only for untyped or USER codes, only when a callback is given, and not on
        // a type-only change.
        if (!isChangedOnlyType && (codeType == null || codeType == BarCodeTypeVm.USER)
            && onChangedCodeType != null) {

            val barCodeType = barCodesController.getTypeByCode(code).type
            // A detected SHORT is applied only while the list has no SHORT code; for example, with
            // one present the callback is skipped and newType stays as given.
            if (barCodeType != BarcodeType.SHORT
                || !existsCodes.mapNotNull { it.type }.contains(BarcodeType.SHORT)
            ) {
                onChangedCodeType.invoke(barCodesController.getTypeByCode(code).type)
                // With no matching BarCodeTypeVm, the given type is kept.
                newType = BarCodeTypeVm.entries.find { BarCodeTypeVm.mapTo(it) == barCodeType } ?: codeType
            }
        }

        // Article matches are ignored for vendor codes, and catalog code matches are ignored for
        // type-only changes.
        val articleExist = checkResult.articleExists && newType != BarCodeTypeVm.VENDOR_CODE
        val codeExist = (checkResult.codeExists || checkResult.nomCodeExists) && !isChangedOnlyType
        return when {
            articleExist || codeExist -> {
                // False for SHORT or VENDOR_CODE types or when the article matched.
                val isOneEvent = newType != BarCodeTypeVm.SHORT
                        && newType != BarCodeTypeVm.VENDOR_CODE
                        && !articleExist
                CodeValidationNavEvent.CodeExists(checkResult, isOneEvent)
            }
            // A catalog match outranks invalidity; null means no event is needed.
            !validResult -> CodeValidationNavEvent.NotValidCode
            else -> null
        }
    }

    /**
     * Runs the catalog lookup on the IO dispatcher through safeCall and copies the result into the
     * module model.
     */
    private suspend fun checkCode(code: String): CheckCodeResult =
        safeCall(dispatcherProvider.io) { convertCheckCodeResult(catalogController.checkCode(code)) }

    /**
     * Преобразует результат проверки кода от контроллера в модель модуля
     */
    private fun convertCheckCodeResult(
        controllerCodeResult: ru.gardetra.sbis.catalog.generated.CheckCodeResult
    ): CheckCodeResult =
        CheckCodeResult(
            controllerCodeResult.codeExists,
            controllerCodeResult.articleExists,
            controllerCodeResult.nomCodeExists,
            controllerCodeResult.nomName,
            controllerCodeResult.code
        )

    /**
     * Проверяет на совпаддение введеного кода с кодами уже в спикске
     * @param code введеный код
     */
    private fun localCodeExist(code: String, existsCodes: List<PartyAndCode>): Boolean =
        existsCodes.find { it.code == code } != null

    /**
     * Валидация кода
     * @param code текст кода
     * @param type тип кода
     */
    private suspend fun validateCode(code: String, type: BarcodeType?): Boolean =
        when (type) {
            BarcodeType.SHORT -> barCodesController.isShortCodeValidate(code)
            BarcodeType.EAN8 -> barCodesController.isEan8Validate(code)
            BarcodeType.EAN13 -> barCodesController.isEan13Validate(code)
            BarcodeType.EAN13_2 -> barCodesController.isEan132Validate(code)
            BarcodeType.EAN13_5 -> barCodesController.isEan135Validate(code)
            BarcodeType.GTIN -> barCodesController.isEan14Validate(code)
            BarcodeType.UPS -> barCodesController.isUpcValidate(code)
            else -> true
        }


}
