package ru.gardetra.sbis.news.data.mapper.banner

import android.graphics.Color
import androidx.annotation.ColorInt
import io.reactivex.functions.Function
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData

/**
 * Маппер настроек баннера [T] в [BannerViewData].
 */
interface BannerMapper<T> : Function<T, BannerViewData>

/** Цвет из строки вида "#RRGGBB"; прозрачный, если строка не цвет. */
@ColorInt
internal fun parseBannerColor(color: String): Int =
    runCatching { Color.parseColor(color) }.getOrDefault(Color.TRANSPARENT)
