package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

/**
 * Стиль кнопки с заданными цветами.
 *
 * @param colorStateList цвет фона (у прозрачных кнопок и ссылок - цвет содержимого)
 * @param iconStyle цвет иконки
 * @param contentColor цвет иконки и текста на фоне
 */
class SbisButtonCustomStyle(
    private val colorStateList: ColorStateList? = null,
    override val iconStyle: SbisButtonIconStyle? = null,
    private val contentColor: ColorStateList = ColorStateList.valueOf(Color.WHITE)
) : SbisButtonStyle() {

    override fun getColors(context: Context, kind: SbisButtonKind) = SbisButtonColors(
        colorStateList ?: ColorStateList.valueOf(Color.TRANSPARENT),
        iconStyle?.getIconColor(context) ?: contentColor
    )
}
