package ru.gardetra.sbis.design.buttons.cut

import androidx.annotation.ColorInt

/**
 * Custom styling for [SbisCutButton].
 *
 * @property iconColor цвет иконки в нефокусированном состоянии
 * @property highlightedIconColor цвет иконки в фокусированном состоянии
 * @property backgroundColor цвет фона в нефокусированном состоянии
 * @property highlightedBackgroundColor цвет фона в фокусированном состоянии
 */
class SbisCutButtonAppearance private constructor(
    @ColorInt var iconColor: Int,
    @ColorInt var highlightedIconColor: Int,
    @ColorInt var backgroundColor: Int,
    @ColorInt var highlightedBackgroundColor: Int
) {

    /** Highlighted colors fall back to the regular ones when not set. */
    constructor(
        @ColorInt iconColor: Int,
        @ColorInt highlightedIconColor: Int? = null,
        @ColorInt backgroundColor: Int,
        @ColorInt highlightedBackgroundColor: Int? = null
    ) : this(
        iconColor,
        highlightedIconColor ?: iconColor,
        backgroundColor,
        highlightedBackgroundColor ?: backgroundColor
    )
}
