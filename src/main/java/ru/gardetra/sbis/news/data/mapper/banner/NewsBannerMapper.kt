/*
 * Copies a feed's banner settings into the view model, parsing the dominant colour string.
 */
package ru.gardetra.sbis.news.data.mapper.banner

import android.content.Context
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.socnet.generated.BannerSettings

/**
 * Баннер новости из её [BannerSettings].
 */
class NewsBannerMapper(private val context: Context) : BannerMapper<BannerSettings> {

    /**
     * An unparsable colour string becomes transparent through parseBannerColor.
     */
    override fun apply(settings: BannerSettings): BannerViewData = BannerViewData(
        url = settings.url,
        dominantColor = parseBannerColor(settings.dominantColor),
        isBig = settings.isBig,
        isDarkTheme = settings.isDarkTheme
    )
}
