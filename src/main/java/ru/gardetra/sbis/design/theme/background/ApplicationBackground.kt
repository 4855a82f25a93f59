package ru.gardetra.sbis.design.theme.background

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.theme.utils.ColorParser

/**
 * Описатель фона приложения
 *
 */
sealed interface ApplicationBackground {
    /**
     * сформировать представление фона как drawable
     *
     * @param context - котекст
     *
     * @return drawable
     */
    fun getDrawable(context: Context): Drawable

    /**
     * Цвет
     *
     * @property colorHex цвет в hex
     * @property color цвет
     */
    class Color(private val colorHex: String) : ApplicationBackground {

        /**
         * цвет
         */
        @ColorInt
        val color: Int = ColorParser.parseHex(colorHex, false) ?: android.graphics.Color.MAGENTA

        /**
         * If parseHex gave null, color is MAGENTA, so a bad hex still gives a visible background
         * instead of an error.
         */
        override fun getDrawable(context: Context): Drawable {
            return ColorDrawable(color)
        }

        /**
         * Shows both the raw hex and the resolved int, so a MAGENTA fallback can be told apart.
         */
        override fun toString(): String {
            return "Color(colorHex='$colorHex', color=$color)"
        }
    }

    /**
     * Градиент
     *
     * @property gradientModel модель градиента
     */
    class Gradient(private val gradientModel: String) : ApplicationBackground {
        override fun toString(): String {
            return "Gradient(gradientModel='$gradientModel')"
        }

        /**
         * Declared Nothing: this always throws NotImplementedError, so callers of getDrawable must
         * handle Gradient separately.
         */
        override fun getDrawable(context: Context): Nothing {
            throw NotImplementedError("Пока не поддерживаем")
        }
    }

    /**
     * Картинка из ссылки
     *
     * @property url ссылка на картинку
     */
    class Url(private val url: String) : ApplicationBackground {
        override fun toString(): String {
            return "Url(url='$url')"
        }

        /**
         * Always throws, like Gradient.
         */
        override fun getDrawable(context: Context): Nothing {
            throw NotImplementedError("Пока не поддерживаем")
        }
    }
}
