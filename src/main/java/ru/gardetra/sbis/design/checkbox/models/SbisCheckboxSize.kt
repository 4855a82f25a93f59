/*
 * Each checkbox size takes its side from a shared icon size, converted to pixels with the given
 * context.
 */
package ru.gardetra.sbis.design.checkbox.models

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Размер флажка.
 */
enum class SbisCheckboxSize(private val iconSize: IconSize) {
    SMALL(IconSize.S),
    DEFAULT(IconSize.M);

    /** Сторона флажка в пикселях. */
    fun getCheckboxSizeDimen(context: Context): Int = iconSize.getDimenPx(context)
}
