package ru.gardetra.sbis.design.design_menu.model

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Вид отметки выбранного элемента меню при одиночном выборе.
 *
 * @property icon символ отметки.
 */
enum class MenuSelectionStyle(
    val icon: SbisMobileIcon.Icon,
    private val iconColor: IconColor
) {
    /** Маркер выбранного элемента. */
    MARKER(SbisMobileIcon.Icon.smi_Successful, IconColor.PRIMARY),

    /** Галочка у выбранного элемента. */
    CHECKBOX(SbisMobileIcon.Icon.smi_Yes, IconColor.SUCCESS);

    /** Цвет отметки. */
    @ColorInt
    fun getIconColor(context: Context): Int = iconColor.getValue(context)

    /** Отступы разметки отметки от соседних элементов. */
    fun getTextLayoutPadding(context: Context): TextLayoutPadding {
        val offset = Offset.S.getDimenPx(context)
        return TextLayoutPadding(start = offset, end = offset)
    }
}
