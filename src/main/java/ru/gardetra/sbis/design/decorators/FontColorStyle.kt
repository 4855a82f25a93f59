/*
 * A decorator color that is resolved against a Context when formatting runs. Defaults maps to
 * theme TextColor values, and Custom wraps any SbisColor. Since the type is sealed, these are the
 * only two kinds.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет части текста декоратора.
 */
sealed interface FontColorStyle {

    /** Цвет в теме [context]. */
    @ColorInt
    fun getColor(context: Context): Int

    /** Стандартные цвета текста. */
    enum class Defaults(private val textColor: TextColor) : FontColorStyle {
        /**
         * DecoratorFormatter starts with DEFAULT for both number parts.
         */
        DEFAULT(TextColor.DEFAULT),
        PRIMARY(TextColor.PRIMARY),
        SECONDARY(TextColor.SECONDARY),
        UNACCENTED(TextColor.UNACCENTED),
        CONTRAST(TextColor.CONTRAST),
        DANGER(TextColor.DANGER),
        SUCCESS(TextColor.SUCCESS);

        override fun getColor(context: Context): Int = textColor.getValue(context)
    }

    /** Свой цвет [color]. */
    data class Custom(val color: SbisColor) : FontColorStyle {
        override fun getColor(context: Context): Int = color.getColor(context)
    }
}
