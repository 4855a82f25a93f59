/*
 * Pairs a navigation event with the optional code and barcode type it concerns.
 */
package ru.gardetra.sbis.catalog_common.delegates.code_validation

import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType

data class CodeNavEvent(
    val event: CodeValidationNavEvent,
    val code: String?,
    val codeType: BarcodeType?
)
