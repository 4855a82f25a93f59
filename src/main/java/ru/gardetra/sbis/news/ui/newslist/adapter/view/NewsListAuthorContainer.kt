/*
 * Vertical layout built in code, with an author line over a smaller date line, both filled from a
 * CaptionVM.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM

/**
 * Шапка элемента ленты: автор новости и дата публикации.
 */
class NewsListAuthorContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val author = TextView(context).apply { textSize = 14f }
    private val date = TextView(context).apply { textSize = 12f }

    init {
        orientation = VERTICAL
        addView(author)
        addView(date)
    }

    /** Показать автора и дату [caption]. */
    fun setCaptionVM(caption: CaptionVM?) {
        // Each line is hidden when its value is null or empty, and a null caption hides both
        // lines.
        author.text = caption?.authorInfo
        author.isVisible = !caption?.authorInfo.isNullOrEmpty()
        date.text = caption?.date
        date.isVisible = !caption?.date.isNullOrEmpty()
    }
}
