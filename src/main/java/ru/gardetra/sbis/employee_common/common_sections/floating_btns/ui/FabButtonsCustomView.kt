/*
 * Vertical LinearLayout that rebuilds one TextView per FabButton, showing the icon's character as
 * text. A click reports the button id through onButtonClick. The handler is read at click time, so
 * one set after setButtons still receives the clicks.
 */
package ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton

/**
 * Столбик круглых плавающих кнопок с иконками; нажатие кнопки уходит в [onButtonClick] её идентификатором.
 */
class FabButtonsCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Обработчик нажатия кнопки. */
    var onButtonClick: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /** Показать кнопки [buttons]. */
    fun setButtons(buttons: List<FabButton>) {
        // Old buttons are removed first, so repeated calls replace the list rather than append to
        // it.
        removeAllViews()
        buttons.forEach { button ->
            addView(TextView(context).apply {
                // The view takes the button's id, so duplicate ids in the list produce sibling
                // views sharing one id.
                id = button.id
                text = button.icon.character.toString()
                gravity = Gravity.CENTER
                setOnClickListener { onButtonClick?.invoke(button.id) }
            })
        }
    }
}
