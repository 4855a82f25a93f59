package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер новости-ссылки с баннером в ленте: нажатие на него открывает ссылку.
 */
class NewsBannerLinkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
