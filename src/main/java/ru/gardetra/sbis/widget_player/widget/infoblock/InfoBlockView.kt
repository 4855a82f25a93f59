/*
 * Lays out an info block as a horizontal row: the emoji text on the left and a vertical content
 * column that takes the rest of the width. Views added from outside are redirected into the column
 * by the addView override, and removeAllViews clears only that column. The emoji set by setEmoji
 * therefore stays in place when block content is rebuilt.
 */
package ru.gardetra.sbis.widget_player.widget.infoblock

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.widget_player.widget.emoji.Emoji

/**
 * View информационного блока: эмодзи слева, содержимое блока справа.
 */
@SuppressLint("ViewConstructor")
class InfoBlockView(context: Context, options: InfoBlockOptions) : LinearLayout(context) {

    private val emojiView = TextView(context)

    /** Контейнер содержимого блока. */
    val contentContainer: LinearLayout = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = HORIZONTAL
        addView(emojiView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A width of 0 with weight 1 gives the column all the width the emoji leaves free.
        addView(contentContainer, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Показать эмодзи [emoji]. */
    fun setEmoji(emoji: Emoji) {
        emojiView.text = emoji.char
        emojiView.setTextSize(TypedValue.COMPLEX_UNIT_PX, emoji.size)
        // The size is in pixels, and the padding goes on the right as the gap before the content.
        emojiView.setPadding(0, 0, emoji.padding, 0)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child === emojiView || child === contentContainer) {
            super.addView(child, index, params)
        } else {
            // Only the two own views attach to this row. The caller's index is ignored, so other
            // children are appended to the end of the column.
            contentContainer.addView(child, params)
        }
    }

    /** Удаляется только содержимое блока: эмодзи остаётся. */
    override fun removeAllViews() {
        contentContainer.removeAllViews()
    }
}
