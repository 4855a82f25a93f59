package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.graphics.Typeface

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Контейнер для всех настроечных параметров
 * [ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView]
 *
 * @property color Холдер цветовых параметров
 * @property text Холдер параметров текста
 * @property size Холдер параметров размера view
 *
 * @param context холдер контекста
 */
class EmojiWithCounterStyleHolder(context: Context) {
    /**
     * All values are read from the context once, here. A theme or configuration change needs a new
     * holder.
     */
    val color = Color(context)
    val text = Text(context)
    val size = Size(context)

    /**
     * Холдер цветовых параметров
     *
     * @property counter Цвет каунтера
     */
    class Color(context: Context) {
        val counter = StyleColor.UNACCENTED.getTextColor(context)
    }

    /**
     * Холдер параметров текста
     *
     * @property counterTypeface Типшейс каунтера
     * @property counterDefaultSize Стандартный размер шрифта каунтера
     */
    class Text(context: Context) {
        /**
         * This may be null, and the counter must handle that case.
         */
        val counterTypeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)
        val counterDefaultSize = FontSize.XL.getScaleOffDimen(context)
    }

    /**
     * Холдер параметров размера view
     *
     * @property counterEmojiOffset Значение отступа каунтера от эмодзи
     * @property emojiAndCounterPaddingVertical Вертикальный паддинг всей view с эмодзи
     * и каунтером
     * @property emojiAndCounterPaddingStart Стартовый паддинг всей view с эмодзи и каунтером
     * @property emojiAndCounterPaddingEnd Конечный паддинг всей view с эмодзи и каунтером
     */
    class Size(context: Context) {
        val counterEmojiOffset = Offset.XS.getDimenPx(context)
        /**
         * These paddings feed the spacing formulas in EmojiPickerStyleHolder.Size. Changing them
         * also moves the picker grid gaps and the category title paddings.
         */
        val emojiAndCounterPaddingVertical = Offset.X2S.getDimenPx(context)
        val emojiAndCounterPaddingStart = Offset.X2S.getDimenPx(context)
        val emojiAndCounterPaddingEnd = Offset.S.getDimenPx(context)
    }
}
