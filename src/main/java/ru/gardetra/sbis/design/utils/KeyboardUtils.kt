package ru.gardetra.sbis.design.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Показ и скрытие экранной клавиатуры.
 */
object KeyboardUtils {

    /** Скрыть клавиатуру окна [view]. */
    @JvmStatic
    fun hideKeyboard(view: View): Boolean =
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)

    /** Показать клавиатуру для [view], запросив ему фокус. */
    @JvmStatic
    fun showKeyboard(view: View): Boolean {
        view.requestFocus()
        return inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Видна ли клавиатура в окне [view]. */
    @JvmStatic
    fun isKeyboardVisible(view: View): Boolean =
        ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

    /** Принимает ли [view] сейчас ввод с клавиатуры. */
    @JvmStatic
    fun isActiveInput(view: View): Boolean = inputMethodManager(view).isActive(view)

    private fun inputMethodManager(view: View): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
