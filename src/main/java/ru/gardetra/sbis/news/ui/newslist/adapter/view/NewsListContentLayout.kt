package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData

/**
 * Содержимое элемента ленты; у новости с баннером подложка окрашена в преобладающий цвет баннера.
 */
class NewsListContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Баннер новости, null - без баннера. */
    var bannerViewData: BannerViewData? = null
        private set

    init {
        orientation = VERTICAL
    }

    /** Показать новость с баннером [data] (null - без баннера). */
    fun setBannerViewData(data: BannerViewData?) {
        bannerViewData = data
        if (data != null) setBackgroundColor(data.dominantColor) else background = null
    }
}
