/*
 * A horizontal, centred row of plain buttons built from FloatingTextButton descriptions. Each
 * addButton call appends one more button after those already added.
 */
package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

/**
 * Панель плавающих кнопок внизу экрана.
 */
class FloatingButtonsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Добавить кнопку [button]. */
    fun addButton(button: FloatingTextButton) {
        // A new Button takes a snapshot of the description's id, text and enabled flag. Nothing
        // here removes or replaces an earlier button, so adding the same description twice gives
        // two views.
        addView(Button(context).apply {
            id = button.id
            text = button.text
            isEnabled = button.isEnabled
            setOnClickListener { button.action() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Текстовая кнопка [text] с идентификатором [id]; по нажатию выполняется [action].
     */
    data class FloatingTextButton(
        val id: Int,
        val text: CharSequence,
        val isEnabled: Boolean = true,
        val action: () -> Unit
    )
}
