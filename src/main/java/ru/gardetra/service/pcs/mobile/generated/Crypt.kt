package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * Параметры распознавания ЭЦП
 */
@Keep
data class Crypt constructor(
    var crypt91: String? = null, //	Значение элемента 91 - может быть пустым
    var crypt92: String? = null, //	Значение элемента 92 - может быть пустым
    var crypt93: String? = null, //	Значение элемента 93 - может быть пустым
    var crypt9099: String? = null //	Значение элемента 90-99 - может быть пустым
)
