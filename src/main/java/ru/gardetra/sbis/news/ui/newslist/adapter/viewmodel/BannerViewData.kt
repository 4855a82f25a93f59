package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import androidx.annotation.ColorInt

/**
 * Баннер новости.
 *
 * @property url           адрес картинки баннера
 * @property dominantColor преобладающий цвет картинки: цвет заглушки и градиента под текстом
 * @property isBig         большой ли баннер
 * @property isDarkTheme   тёмная ли картинка (текст поверх неё светлый)
 */
data class BannerViewData(
    val url: String,
    @ColorInt val dominantColor: Int,
    val isBig: Boolean,
    val isDarkTheme: Boolean
)
