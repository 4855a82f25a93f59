package ru.gardetra.sbis.design.cloud_view.content

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.cloud_view.R
import kotlin.math.ceil

/**
 * Содержимое облака сообщения: текст сообщения и блоки под ним (ссылки, вложения), сверху вниз.
 * Облако читает отсюда строки текста, чтобы решить, уместятся ли время и статус в конце последней.
 */
class MessageBlockView(context: Context) : LinearLayout(context) {

    /** Текст сообщения. */
    val textView: TextView = TextView(context).apply {
        id = R.id.cloud_view_message_block_text_id
        includeFontPadding = false
    }

    init {
        orientation = VERTICAL
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Текст сообщения; пустой текст скрывает его поле. */
    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
            textView.isVisible = value.isNotEmpty()
        }

    /** Последний видимый блок содержимого. */
    private val lastVisibleBlock: View?
        get() = (childCount - 1 downTo 0).map(::getChildAt).firstOrNull { it.isVisible }

    /** В облаке только текст: время и статус могут встать в конце его последней строки. */
    val isSingleTextContent: Boolean
        get() = textView.isVisible && (0 until childCount).map(::getChildAt).none { it !== textView && it.isVisible }

    /** Последний блок - ссылка с превью: время и статус переносятся под неё. */
    val isLastLineDecorLink: Boolean
        get() = lastVisibleBlock?.id == R.id.cloud_view_message_block_link_id

    /** Число строк текста. */
    val lineCount: Int
        get() = if (textView.isVisible) textView.lineCount else 0

    /**
     * Ширина последней строки содержимого: последней строки текста, если текст внизу,
     * иначе ширина нижнего блока.
     */
    fun getLineWidth(): Int {
        val last = lastVisibleBlock ?: return 0
        if (last !== textView) return last.measuredWidth
        val layout = textView.layout ?: return textView.measuredWidth
        if (layout.lineCount == 0) return 0
        return ceil(layout.getLineWidth(layout.lineCount - 1)).toInt() +
            textView.totalPaddingLeft + textView.totalPaddingRight
    }
}
