/*
 * Single-line text input built on BaseInputView, with a SingleLineInputViewController doing the
 * work. The view only exposes the controller's input type, IME options and digits filter. init
 * attaches the controller with the same attributes and styles the base view received.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Однострочное поле ввода текста.
 */
open class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.textInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.TextInputViewTheme,
    private val controller: SingleLineInputViewController = SingleLineInputViewController()
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, controller) {

    init {
        // This runs before any subclass init, so NumberInputView and ValueSelectionInputView can
        // override the input type and digits that attach read from attributes.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /** Тип ввода, см. [android.text.InputType]. */
    var inputType: Int
        get() = controller.inputType
        set(value) {
            controller.inputType = value
        }

    /** Параметры клавиатуры, см. [android.view.inputmethod.EditorInfo]. */
    var imeOptions: Int
        get() = controller.imeOptions
        set(value) {
            controller.imeOptions = value
        }

    /** Разрешить ввод только символов [digits]. */
    fun setDigits(digits: String?) = controller.updateDigitsCallback.onChange(digits)
}
