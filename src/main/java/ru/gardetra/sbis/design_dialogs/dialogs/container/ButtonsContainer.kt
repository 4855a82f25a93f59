package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon

/**
 * Плавающие круглые кнопки поверх содержимого контейнера, в ряд.
 */
class ButtonsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Нажатие на кнопку: получает параметры нажатой кнопки. */
    var onButtonClickListener: ((Button.Params) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /** Показать кнопки [buttons] в заданном порядке. */
    fun setButtons(buttons: Collection<Button.Params>) {
        removeAllViews()
        buttons.forEach { params ->
            addView(Button(context, params).apply {
                setOnClickListener { onButtonClickListener?.invoke(params) }
            })
        }
    }

    /**
     * Кнопка контейнера с иконкой из [params].
     */
    @SuppressLint("ViewConstructor")
    class Button(context: Context, val params: Params) : SbisRoundButton(context) {

        init {
            icon = SbisButtonIcon(params.icon)
        }

        /**
         * Параметры кнопки.
         *
         * @property icon иконка кнопки
         */
        data class Params(val icon: SbisMobileIcon.Icon)
    }
}
