/*
 * Builds a small banner from Zen parameters, taking the image URL from the attachment.
 */
package ru.gardetra.sbis.news.data.mapper.banner

import android.content.Context
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.ZenParams

/**
 * Баннер новости из параметров её картинки [ZenParams]: картинка - вложение новости.
 */
class NewsZenBannerMapper(private val context: Context) : BannerMapper<ZenParams> {

    /**
     * Always a small banner; an unparsable dominant colour becomes transparent.
     */
    override fun apply(params: ZenParams): BannerViewData = BannerViewData(
        url = params.attachment.url,
        dominantColor = parseBannerColor(params.dominantColor),
        isBig = false,
        isDarkTheme = params.isDarkTheme
    )
}
