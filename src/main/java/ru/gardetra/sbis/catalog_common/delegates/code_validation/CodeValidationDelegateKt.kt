/*
 * Declares a package-level string constant whose value repeats its own name.
 */
@file:JvmName("CodeValidationDelegateKt")

package ru.gardetra.sbis.catalog_common.delegates.code_validation

const val ERROR_DIALOG_EXIST_CODE = "ERROR_DIALOG_EXIST_CODE"
