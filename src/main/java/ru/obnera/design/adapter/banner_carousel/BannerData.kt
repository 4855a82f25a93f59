package ru.obnera.design.adapter.banner_carousel

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Баннер карусели: изображение по ссылке, ресурс или сплошной цвет.
 */
sealed interface BannerData

/** Изображение баннера по ссылке [url]. */
data class BannerImage(val url: String) : BannerData

/** Баннер из ресурса [res]. */
data class BannerDrawable(@DrawableRes val res: Int) : BannerData

/** Баннер цветом [color]. */
data class BannerColor(@ColorInt val color: Int) : BannerData
