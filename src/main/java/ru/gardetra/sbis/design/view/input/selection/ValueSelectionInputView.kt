package ru.gardetra.sbis.design.view.input.selection

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Поле выбора значения: значение не вводится с клавиатуры, а выбирается по нажатию на поле
 * (обработчик нажатия поля).
 */
class ValueSelectionInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.ValueSelectionInputViewTheme
) : TextInputView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Ни один символ не вводится с клавиатуры, и в режиме редактирования тоже.
        setDigits("")
        inputView.isFocusable = false
        inputView.isFocusableInTouchMode = false
        inputView.isCursorVisible = false
        isClickable = true
    }

    /** Касания поля достаются ему самому, а не полю редактирования. */
    override fun onInterceptTouchEvent(ev: android.view.MotionEvent): Boolean = true
}
