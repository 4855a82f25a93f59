package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import android.graphics.Canvas
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле редактирования внутри [BaseInputView]: без своего фона, рисует ещё не заполненную часть
 * маски [mask] цветом подсказки.
 */
class InputEditText(context: Context) : AppCompatEditText(context) {

    /** Маска значения; её символы после введённого текста рисуются цветом подсказки. */
    var mask: String = ""
        set(value) {
            field = value
            invalidate()
        }

    init {
        background = null
        setPadding(0, 0, 0, 0)
    }

    /** Показать ([isVisible]) или скрыть клавиатуру для поля. */
    fun setKeyboardVisibility(isVisible: Boolean) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (isVisible) {
            requestFocus()
            manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        } else {
            manager?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val length = text?.length ?: 0
        if (mask.length <= length || length == 0 && !isFocused) return
        val layout = layout ?: return
        val rest = mask.substring(length)
        val x = compoundPaddingLeft + (if (length == 0) 0f else layout.getLineRight(0))
        val y = extendedPaddingTop + layout.getLineBaseline(0).toFloat()
        val color = paint.color
        paint.color = currentHintTextColor
        canvas.drawText(rest, x, y, paint)
        paint.color = color
    }
}
