package ru.gardetra.sbis.design.view_ext

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.R

/**
 * Описание значка ошибки
 */
sealed class Failure {

    /**
     * @param drawableRes - Id ресурса Drawable - иконки ошибки в маске ошибки
     */
    data class DrawableRes(@androidx.annotation.DrawableRes val drawableRes: Int) : Failure()

    /**
     * @param colorRes - Id ресурса Color цвета
     */
    data class ColorRes(@androidx.annotation.ColorRes val colorRes: Int) : Failure()

    /**
     * @param drawable - Drawable объект - иконка ошибки в маске ошибки
     */
    data class DrawableObject(val drawable: Drawable) : Failure()

    /**
     * @param icon Текст иконки - иконка ошибки в маске ошибки
     * @param size Значение размера иконки
     * @param backgroundColorRes - Id ресурса Color цвета подложки
     */
    data class Icon(
        val icon: String,
        val size: Int = 24,
        val backgroundColorRes: Int = R.color.palette_color_gray3
    ) : Failure()
}
