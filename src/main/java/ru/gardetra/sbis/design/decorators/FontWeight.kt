/*
 * Maps a decorator weight to the Typeface style that StyleSpan applies.
 */
package ru.gardetra.sbis.design.decorators

import android.graphics.Typeface

/**
 * Начертание текста декоратора.
 */
enum class FontWeight(internal val typefaceStyle: Int) {
    DEFAULT(Typeface.NORMAL),
    BOLD(Typeface.BOLD)
}
