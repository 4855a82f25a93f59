/*
 * Gives the background color of a selected accent chip by reading the matching shared style color,
 * secondary for DEFAULT and primary for PRIMARY, from the context's theme.
 */
package ru.gardetra.sbis.design.chips.models

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Цвет выбранного акцентного чипса.
 */
enum class SbisChipsStyle(private val styleColor: StyleColor) {
    DEFAULT(StyleColor.SECONDARY),
    PRIMARY(StyleColor.PRIMARY);

    /** Цвет фона выбранного чипса. */
    @ColorInt
    internal fun getBackgroundColor(context: Context): Int = styleColor.getColor(context)
}
