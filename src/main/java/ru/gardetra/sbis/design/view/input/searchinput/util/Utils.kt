package ru.gardetra.sbis.design.view.input.searchinput.util

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Альфа канал (40%) для цвета при нажатии на элемент.
 */
private const val PRESSED_ALPHA = 101.6f

/**
 * ColorStateList takes the first matching set, so pressed wins over read only. The empty default
 * set matches every state and must stay last. The pressed alpha rounds to 102 of 255.
 */
private val states = arrayOf(
    intArrayOf(android.R.attr.state_pressed), // pressed
    intArrayOf(-android.R.attr.state_enabled), // read only
    intArrayOf() // default
)

/**
 * Создание [ColorStateList] для цвета текста фильтра в списке.
 *
 * @param pressedColor Цвет при нажатии.
 * @param readOnlyColor Цвет при [EditText.isEnabled] == false.
 * @param defaultColor Цвет по-умолчанию.
 *
 * @return [ColorStateList].
 */
internal fun createColorStateList(
    @ColorInt pressedColor: Int,
    @ColorInt readOnlyColor: Int,
    @ColorInt defaultColor: Int,
): ColorStateList = ColorStateList(
    states,
    intArrayOf(
        ColorUtils.setAlphaComponent(
            pressedColor,
            PRESSED_ALPHA.roundToInt()
        ), // pressed
        readOnlyColor, // read only
        defaultColor // default
    )
)
