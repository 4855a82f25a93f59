package ru.gardetra.sbis.design.view_ext.clickabletext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Обработчик нажатия на фрагмент текста с идентификатором.
 */
fun interface IdentifiableTextClickListener {
    fun onTextClick(id: Int)
}

/**
 * Нажимаемый фрагмент текста [id] цвета [textColor] без подчёркивания.
 */
class ClickableTextSpan(
    private val id: Int,
    private val action: IdentifiableTextClickListener,
    @ColorInt private val textColor: Int
) : ClickableSpan() {

    override fun onClick(widget: View) = action.onTextClick(id)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
