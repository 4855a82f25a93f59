package ru.gardetra.sbis.design.view.input.text.utils.model

import androidx.annotation.ColorInt

/**
 * Реализация значка в правой части многострочного поле ввода.
 *
 * @property iconText текст значка.
 * @property color цвет иконки.
 */
class MultilineRightIcon(val iconText: Char, @ColorInt val color: Int? = null) : MultilineRightAccessory
