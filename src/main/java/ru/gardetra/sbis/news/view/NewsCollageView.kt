package ru.gardetra.sbis.news.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Коллаж картинок новости в ленте (превью её вложений).
 */
class NewsCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
