/*
 * Adds single-line input type, IME options and digit filtering on top of a delegated
 * BaseInputViewController. attach makes the field single-line, attaches the base controller, then
 * reads the digits and inputType attributes. The input type is applied before the digits, so a
 * digits listener replaces the key listener that the type installed. Both paths store the chosen
 * listener in actualKeyListener.
 */
package ru.gardetra.sbis.design.view.input.text.api.single_line

import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState

/**
 * Контроллер однострочного поля ввода, базовую логику делегирует [BaseInputViewController].
 */
open class SingleLineInputViewController(
    private val baseInputViewController: BaseInputViewController = BaseInputViewController()
) : BaseInputViewControllerApi by baseInputViewController, SingleLineInputViewControllerApi {

    override var inputType: Int
        get() = inputView.inputType
        set(value) {
            // Single-line mode is set again after every type change, so the field stays on one
            // line whatever type is given.
            inputView.inputType = value
            inputView.isSingleLine = true
            // Тип ввода задаёт свой слушатель клавиш; в режиме только для чтения он не ставится.
            actualKeyListener = inputView.keyListener
        }

    override var imeOptions: Int
        get() = inputView.imeOptions
        set(value) {
            inputView.imeOptions = value
        }

    override var updateDigitsCallback: UpdateValueState<String?> = UpdateValueState(::setDigits)

    override fun setDigits(digits: String?) {
        // null keeps the current listener; an empty string lets no characters through at all,
        // which ValueSelectionInputView relies on.
        if (digits != null) actualKeyListener = DigitsKeyListener.getInstance(digits)
    }

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        baseInputView.inputView.isSingleLine = true
        baseInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextInputView, defStyleAttr, defStyleRes)
        val digits = array.getString(R.styleable.TextInputView_textInputView_digits)
        // The type changes only when the attribute is present; otherwise the field keeps its
        // current type.
        if (array.hasValue(R.styleable.TextInputView_textInputView_inputType)) {
            inputType = array.getInt(R.styleable.TextInputView_textInputView_inputType, inputType)
        }
        // The array is recycled before the digits are applied; the digits string has already been
        // read out of it.
        array.recycle()
        updateDigitsCallback.onChange(digits)
    }
}
