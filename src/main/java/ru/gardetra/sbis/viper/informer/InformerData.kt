package ru.gardetra.sbis.viper.informer

import androidx.annotation.StringRes

/**
 * Данные всплывающего информера.
 *
 * @param type вид информера
 * @param message текст
 * @param iconRes строковый ресурс иконки (символ шрифта иконок) или null - иконка по виду
 */
data class InformerData(
    val type: InformerType = InformerType.ACCENT,
    val message: String = "",
    @StringRes val iconRes: Int? = null,
    /** Текст строковым ресурсом, когда [message] пуст. */
    @StringRes val textResId: Int? = null
)
