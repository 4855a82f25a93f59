package ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder

import androidx.annotation.StringRes

/**
 * Данные строки комментария к заказу.
 *
 * @property hintResId подсказка поля ввода.
 * @property comment введённый комментарий.
 * @property description пояснение под полем; номера телефонов в нём кликабельны.
 */
internal data class CommentItemParams(
    @StringRes val hintResId: Int,
    val comment: String,
    val description: String
)
