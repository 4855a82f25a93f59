/*
 * Phone number field built on BaseInputView with a PhoneInputViewController. It applies its own
 * default style and forwards mask and keyboard options to the controller.
 */
package ru.gardetra.sbis.design.view.input.mask.phone

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Поле ввода номера телефона по маске.
 */
class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.PhoneInputViewTheme,
    private val controller: PhoneInputViewController = PhoneInputViewController()
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, controller) {

    init {
        // Runs after the base constructor with the same style arguments; the controller reads the
        // view's attributes here.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /** Маска номера. */
    var mask: String
        get() = controller.mask
        set(value) {
            // The mask is kept by the controller, not the view.
            controller.mask = value
        }

    /** Параметры клавиатуры, см. [android.view.inputmethod.EditorInfo]. */
    var imeOptions: Int
        get() = controller.imeOptions
        set(value) {
            controller.imeOptions = value
        }
}
