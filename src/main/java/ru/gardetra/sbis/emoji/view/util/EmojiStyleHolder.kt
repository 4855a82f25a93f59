package ru.gardetra.sbis.emoji.view.util

import android.content.Context

import androidx.core.graphics.ColorUtils

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Контейнер для общих для всех компонентов эмодзи настроечных параметров
 *
 * @property color Холдер цветовых параметров
 * @property text Холдер параметров текста
 *
 * @param context холдер контекста
 */
class EmojiStyleHolder(context: Context) {
    val color = Color(context)
    val text = Text()

    /**
     * Холдер цветовых параметров
     *
     * @property selectionBackground Цвет фона выбранного эмоджи.
     *
     */
    class Color(context: Context) {
        // Alpha 45 of 255 is about 18% opacity over the brand colour, so the emoji stays visible
        // through the selection fill.
        val selectionBackground = ColorUtils.setAlphaComponent(OtherColor.BRAND.getValue(context), 45)
    }

    /**
     * Холдер параметров текста
     *
     * @property emojiDefaultIconSize Стандартный размер эмодзи
     */
    class Text {
        /**
         * This is kept as an IconSize value rather than pixels, so the holder needs no context.
         * Resolve it where it is used.
         */
        val emojiDefaultIconSize = IconSize.X4L
    }
}
