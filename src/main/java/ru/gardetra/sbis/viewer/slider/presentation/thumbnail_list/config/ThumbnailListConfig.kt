package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import androidx.annotation.Px

/**
 * Вид списка миниатюр.
 *
 * @property fullscreen список поверх просмотра во весь экран
 * @property leftMargin отступ слева
 * @property itemsConfig размеры миниатюр
 */
data class ThumbnailListConfig(
    val fullscreen: Boolean,
    @Px val leftMargin: Int,
    val itemsConfig: ThumbnailItemsConfig
)
