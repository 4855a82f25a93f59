package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Значок подписей вложения: показывает число подписей, если их больше одной.
 */
class AttachmentSignatureBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Установить число подписей [count]. */
    fun setSignatureCount(count: Int) {
        text = if (count > 1) count.toString() else ""
    }
}
