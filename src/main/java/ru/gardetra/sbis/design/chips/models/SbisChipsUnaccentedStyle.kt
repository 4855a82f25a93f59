/*
 * Supplies the colours and border width for the two unaccented chip styles. Each constant must
 * give its own selected background colour. The border, icon and text colours come from shared
 * defaults on the enum unless a constant overrides them. Every value is read from theme tokens
 * through the passed Context when the method is called, so the result follows that context's
 * theme.
 */
package ru.gardetra.sbis.design.chips.models

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi

/**
 * Стиль плашки бессодержательного тега [SbisChipsItem].
 */
enum class SbisChipsUnaccentedStyle {

    /**
     * Стандартный бессодержательный тег.
     */
    DEFAULT {

        // The selected background is read from a theme attribute, so it follows the current theme
        // of the given context rather than a fixed colour.
        @ColorInt
        override fun getBackgroundColorSelected(context: Context): Int {
            return ThemeTokensProvider.getColorInt(context, R.attr.defaultContrastBackgroundColorButton)
        }

        // This replaces the transparent default, so a selected DEFAULT chip gets a visible
        // unaccented border.
        @ColorInt
        override fun getBorderColorSelected(context: Context): Int {
            return StyleColor.UNACCENTED.getBorderColor(context)
        }
    },

    /**
     * Фильтр.
     */
    @SbisComponentDelicateApi
    FILTER {

        // FILTER keeps the transparent selected border and changes only the background, the
        // selected icon colour and the selected text colour.
        @ColorInt
        override fun getBackgroundColorSelected(context: Context): Int {
            return StyleColor.SECONDARY.getSameBackgroundColor(context)
        }

        // This returns LABEL, the same as the unselected icon default, so a FILTER chip's icon
        // colour stays the same when it is selected.
        @ColorInt
        override fun getSelectedIconColor(context: Context): Int {
            return IconColor.LABEL.getValue(context)
        }

        @ColorInt
        override fun getSelectedTextColor(context: Context): Int {
            return TextColor.DEFAULT.getValue(context)
        }
    };

    /**
     * This is abstract, so every constant has to supply a selected background and there is no
     * shared fallback.
     */
    @ColorInt
    internal abstract fun getBackgroundColorSelected(context: Context): Int

    /**
     * This method is not open, so every style uses thickness S, and only the border colour can
     * differ between styles.
     */
    @Px
    internal fun getBorderThicknessSelected(context: Context): Int {
        return BorderThickness.S.getDimenPx(context)
    }

    /**
     * The selected border is invisible by default, so a style shows one only by overriding this
     * method.
     */
    @ColorInt
    internal open fun getBorderColorSelected(context: Context): Int {
        return Color.TRANSPARENT
    }

    @ColorInt
    internal open fun getIconColor(context: Context): Int {
        return IconColor.LABEL.getValue(context)
    }

    @ColorInt
    internal open fun getSelectedIconColor(context: Context): Int {
        return IconColor.DEFAULT.getValue(context)
    }

    @ColorInt
    internal open fun getTextColor(context: Context): Int {
        return TextColor.DEFAULT.getValue(context)
    }

    @ColorInt
    internal open fun getSelectedTextColor(context: Context): Int {
        return TextColor.DEFAULT.getValue(context)
    }
}
