package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * Класс - описание кода ошибки.
 */
@Keep
data class ErrorCode constructor(
	val dummy: Unit? = null
) {
    /**
     * Only these constants carry meaning: 0 means success, and each failure code lies in the
     * 1900001–1900004 range.
     */
    companion object {
        const val ERROR_CODE_OK = 0 	// ОК 	0
        const val INVALID_PRODUCT_CODE = 1900001 	// Не верный код объекта 	1900001
        const val INVALID_PRODUCT_CODE_TYPE = 1900002 	// Не верно задан тип кода 	1900002
        const val INVALID_ARGUMENTS = 1900003 	// Параметры обработки заданы не верно 	1900003
        const val INVALID_IDENTITY_TYPE = 1900004 	// Не верное значение IdentityType 	1900004
    }
}
