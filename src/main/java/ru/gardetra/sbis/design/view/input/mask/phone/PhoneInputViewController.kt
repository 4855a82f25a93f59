/*
 * Sets up a mask input for phone numbers. The mask comes from the view's mask attribute when one
 * is set, and otherwise from the RU mask of PhoneInputViewFormatter; either way it goes into a
 * BaseMaskInputViewTextWatcher. attach runs the base attachment first and then switches the input
 * type to phone.
 */
package ru.gardetra.sbis.design.view.input.mask.phone

import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewController
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter

/**
 * Контроллер поля ввода номера телефона: маска по умолчанию - российский номер.
 */
class PhoneInputViewController : BaseMaskInputViewController() {

    /**
     * A mask passes only if it contains the watcher's placeholder character at least once.
     */
    override fun checkMask(mask: String): Boolean = mask.contains(BaseMaskInputViewTextWatcher.PLACEHOLDER)

    override fun createMaskTextWatcher(
        array: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher {
        // For the RU format getMask ignores its argument, so the empty string only fills the
        // parameter and the result is always the RU mask resource.
        val mask = array.getString(R.styleable.MaskInputView_maskInputView_mask)
            ?: PhoneInputViewFormatter(PhoneFormat.RU, context.resources).getMask("")
        return BaseMaskInputViewTextWatcher(mask)
    }

    override fun attach(view: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        super.attach(view, attrs, defStyleAttr, defStyleRes)
        // This is set after super.attach, so the phone type is the one left in place once the base
        // attachment has finished.
        inputType = InputType.TYPE_CLASS_PHONE
    }
}
