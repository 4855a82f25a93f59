package ru.gardetra.sbis.design.topNavigation.util

import ru.gardetra.sbis.design.utils.image_loading.BitmapSource

/**
 * Интерфейс для установки  обновления фоновой картинки
 *
 */
interface GraphicBackgroundUpdater {

    /**
     * Функция для добавления фона
     *
     * @param bitmapSrc источник для графического фона [BitmapSource]
     */
    fun updateGraphicBackground(bitmapSrc: BitmapSource?)
}
