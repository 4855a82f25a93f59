/*
 * Adds mask handling on top of a delegated single-line input controller. attach first attaches the
 * wrapped controller, then builds the mask text watcher from the MaskInputView styled attributes
 * and registers it on the view. mask and maxLength both read from that lateinit watcher, so they
 * can be used only after attach.
 */
package ru.gardetra.sbis.design.view.input.mask.api

import android.text.method.DigitsKeyListener
import android.util.AttributeSet

import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

import timber.log.Timber

abstract class BaseMaskInputViewController(
    private val singleLineInputViewController: SingleLineInputViewController = SingleLineInputViewController(),
) : SingleLineInputViewControllerApi by singleLineInputViewController,
    BaseMaskInputViewControllerApi {

    override var mask: String
        get() = maskTextWatcher.mask
        set(value) {
            // A mask rejected by the subclass check is ignored, and the watcher, view and layout
            // keep their state.
            if (checkMask(value)) {
                maskTextWatcher.changeMask(value, inputView.editableText)
                inputView.mask = value
                inputView.requestLayout()
            }
        }

    /**
     * Максимальная длина ввода определяется маской, задать её напрямую нельзя.
     */
    override var maxLength: Int
        get() = mask.length
        set(value) {
            // The value is discarded and only a warning is logged.
            Timber.w(UnsupportedOperationException("Use mask to set max length"))
        }

    private lateinit var maskTextWatcher: BaseMaskInputViewTextWatcher

    /**
     * Установить допустимые [digits] для ввода.
     */
    override fun setDigits(digits: String?) {
        if (digits != null) {
            // The figure space is added to the allowed characters, so the listener accepts it
            // alongside the given digits. Null leaves the current listener in place.
            actualKeyListener = DigitsKeyListener.getInstance(digits + "\u2007")
        }
    }

    override fun setSelection(index: Int) {
        singleLineInputViewController.setSelection(index)
    }

    override fun setSelection(start: Int, stop: Int) {
        singleLineInputViewController.setSelection(start, stop)
    }

    abstract fun checkMask(mask: String): Boolean

    override fun attach(
        view: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        updateDigitsCallback = UpdateValueState(::setDigits)

        singleLineInputViewController.attach(view, attrs, defStyleAttr, defStyleRes)

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaskInputView,
            defStyleAttr,
            defStyleRes
        )

        // The watcher is created from the styled array, so the array is recycled only afterwards.
        maskTextWatcher = createMaskTextWatcher(array, attrs, defStyleAttr, defStyleRes)

        array.recycle()

        inputView.addTextChangedListener(maskTextWatcher)

        //Устанавливаем слушатель для возможности сброса и повторного задания значения.
        inputView.removeTextChangedListener(valueChangedWatcher)
        // Removing before adding keeps valueChangedWatcher from being registered twice and places
        // it after the mask watcher.
        inputView.addTextChangedListener(valueChangedWatcher)

        // Passes the watcher's starting mask on to the view.
        inputView.mask = mask
    }
}
