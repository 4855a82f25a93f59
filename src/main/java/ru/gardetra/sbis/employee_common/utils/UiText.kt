package ru.gardetra.sbis.employee_common.utils

import android.content.Context

import androidx.annotation.StringRes

/**
 * Текст для UI: готовая строка или строковый ресурс с аргументами форматирования.
 */
sealed interface UiText {

    /** Готовая строка. */
    data class StringText(val value: String) : UiText

    /** Строковый ресурс [resId] с аргументами форматирования [args]. */
    data class StringResource(@StringRes val resId: Int, val args: List<Any> = emptyList()) : UiText

    /** Строка для показа в [context]. */
    fun asString(context: Context): String = when (this) {
        is StringText -> value
        is StringResource -> context.getString(resId, *args.toTypedArray())
    }
}
