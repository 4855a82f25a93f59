package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.res.ColorStateList

/**
 * Разрешённые цвета кнопки.
 *
 * @property background цвет фона (для прозрачных кнопок и ссылок - цвет содержимого)
 * @property content цвет иконки и текста на фоне
 */
data class SbisButtonColors(
    val background: ColorStateList,
    val content: ColorStateList
)

/**
 * Вид кнопки: от него зависит, какой стиль темы применяется.
 */
enum class SbisButtonKind {
    BUTTON,
    ROUND,
    LINK
}
