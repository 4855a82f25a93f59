package ru.gardetra.sbis.design.profile.imageview.shape

import androidx.annotation.Px

/**
 * Предоставляет размеры радиуса закругления
 *
 * @see CornerRadiusBySizeProvider
 * @see FixedCornerRadiusProvider
 */
interface CornerRadiusProvider {

    /**
     * Возвращает размер радиуса закругления
     *
     * @param imageSize Размер изображения
     *
     * @return Запрашиваемый размер закругления
     */
    fun getRadius(@Px imageSize: Int): Float
}
