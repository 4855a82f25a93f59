package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.view.View
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightAccessory

/**
 * Api многострочного поля ввода.
 */
interface MultiLineInputViewApi {

    /** Максимальное число видимых строк; не меньше [minLines]. */
    var maxLines: Int

    /** Минимальное число строк; не больше [maxLines]. */
    var minLines: Int

    /** Тип ввода, см. [android.text.InputType]. */
    var inputType: Int

    /** Число строк значения. */
    val lineCount: Int

    /** Высота строки. */
    val lineHeight: Int

    /** Обработчик нажатия на иконку справа. */
    var onRightIconViewClickListener: ((View) -> Unit)?

    /** Иконка или вью справа от поля, null - без неё. */
    var rightIconView: MultilineRightAccessory?

    /** Обновить многоточие в значении: в фокусе [isFocus] значение видно целиком. */
    fun updateEllipsis(isFocus: Boolean)
}
