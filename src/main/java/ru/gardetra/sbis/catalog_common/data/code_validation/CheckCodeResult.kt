/*
 * Carries the result of checking one code: three existence flags, an optional nomName, and the
 * checked code.
 */
package ru.gardetra.sbis.catalog_common.data.code_validation

data class CheckCodeResult(
    val codeExists : Boolean,
    val articleExists : Boolean,
    val nomCodeExists : Boolean,
    val nomName : String?,
    val code : String
)
