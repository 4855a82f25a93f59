/*
 * Single-line text view that joins a main text and a postfix with a space. When the result does
 * not fit the content width, it ellipsizes only the main text so the postfix stays whole. The text
 * is recomputed on each setTextWithPostfix call and after every width change. The recompute after
 * a width change is posted, so it runs after layout.
 */
package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Однострочный текст с приставкой в конце: текст сокращается многоточием так, чтобы приставка
 * (например, "+3") оставалась видна целиком.
 */
class TextViewWithPostfix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mainText: CharSequence = ""
    private var postfix: CharSequence = ""

    init {
        maxLines = 1
    }

    /** Показать [text] с приставкой [postfix]. */
    fun setTextWithPostfix(text: CharSequence?, postfix: CharSequence?) {
        mainText = text ?: ""
        this.postfix = postfix ?: ""
        // Before the first layout the width is 0, so the full text is shown unshortened until
        // onSizeChanged runs it again.
        updateText(width - compoundPaddingLeft - compoundPaddingRight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post { updateText(w - compoundPaddingLeft - compoundPaddingRight) }
    }

    private fun updateText(available: Int) {
        val separator = if (mainText.isNotEmpty() && postfix.isNotEmpty()) " " else ""
        val full = "$mainText$separator$postfix"
        if (available <= 0 || paint.measureText(full) <= available) {
            text = full
            return
        }
        // For example, with 200 px available and a " +3" that measures 30 px, the main text gets
        // 170 px. A negative remainder is clamped to 0.
        val mainWidth = available - paint.measureText("$separator$postfix")
        text = "${TextUtils.ellipsize(mainText, paint, mainWidth.coerceAtLeast(0f), TextUtils.TruncateAt.END)}$separator$postfix"
    }
}
