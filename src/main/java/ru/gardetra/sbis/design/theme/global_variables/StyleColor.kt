/*
 * Maps each of eight styles to seven theme color attributes and resolves any one of them to a
 * color int for a given Context through ThemeTokensProvider. The entries store only attribute ids,
 * so the color returned depends on the theme of the Context passed in. The same entry can
 * therefore give different colors in different themes, and nothing is cached between calls. Each
 * getter reads one constructor field. For that reason, every entry must list its attributes in
 * constructor order: main, text, icon, background, pressed background, same-tone background,
 * border.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвета стилей: у каждого стиля свои цвета текста, иконок, фона и границ.
 */
enum class StyleColor(
    @AttrRes private val colorAttr: Int,
    @AttrRes private val textColorAttr: Int,
    @AttrRes private val iconColorAttr: Int,
    @AttrRes private val backgroundColorAttr: Int,
    @AttrRes private val activeBackgroundColorAttr: Int,
    @AttrRes private val sameBackgroundColorAttr: Int,
    @AttrRes private val borderColorAttr: Int
) {
    /**
     * Arguments are positional: swapping two of them here would make, for example, getTextColor
     * return the icon color without any compile error.
     */
    PRIMARY(
        R.attr.primaryColor,
        R.attr.primaryTextColor,
        R.attr.primaryIconColor,
        R.attr.primaryBackgroundColor,
        R.attr.primaryActiveBackgroundColor,
        R.attr.primarySameBackgroundColor,
        R.attr.primaryBorderColor
    ),
    SECONDARY(
        R.attr.secondaryColor,
        R.attr.secondaryTextColor,
        R.attr.secondaryIconColor,
        R.attr.secondaryBackgroundColor,
        R.attr.secondaryActiveBackgroundColor,
        R.attr.secondarySameBackgroundColor,
        R.attr.secondaryBorderColor
    ),
    SUCCESS(
        R.attr.successColor,
        R.attr.successTextColor,
        R.attr.successIconColor,
        R.attr.successBackgroundColor,
        R.attr.successActiveBackgroundColor,
        R.attr.successSameBackgroundColor,
        R.attr.successBorderColor
    ),
    /**
     * The attributes follow the same seven-slot order as PRIMARY; only the attribute prefix
     * differs.
     */
    DANGER(
        R.attr.dangerColor,
        R.attr.dangerTextColor,
        R.attr.dangerIconColor,
        R.attr.dangerBackgroundColor,
        R.attr.dangerActiveBackgroundColor,
        R.attr.dangerSameBackgroundColor,
        R.attr.dangerBorderColor
    ),
    WARNING(
        R.attr.warningColor,
        R.attr.warningTextColor,
        R.attr.warningIconColor,
        R.attr.warningBackgroundColor,
        R.attr.warningActiveBackgroundColor,
        R.attr.warningSameBackgroundColor,
        R.attr.warningBorderColor
    ),
    INFO(
        R.attr.infoColor,
        R.attr.infoTextColor,
        R.attr.infoIconColor,
        R.attr.infoBackgroundColor,
        R.attr.infoActiveBackgroundColor,
        R.attr.infoSameBackgroundColor,
        R.attr.infoBorderColor
    ),
    UNACCENTED(
        R.attr.unaccentedColor,
        R.attr.unaccentedTextColor,
        R.attr.unaccentedIconColor,
        R.attr.unaccentedBackgroundColor,
        R.attr.unaccentedActiveBackgroundColor,
        R.attr.unaccentedSameBackgroundColor,
        R.attr.unaccentedBorderColor
    ),
    /**
     * The semicolon closes the entry list, so the getters below are shared by all eight entries.
     */
    PALE(
        R.attr.paleColor,
        R.attr.paleTextColor,
        R.attr.paleIconColor,
        R.attr.paleBackgroundColor,
        R.attr.paleActiveBackgroundColor,
        R.attr.paleSameBackgroundColor,
        R.attr.paleBorderColor
    );

    /** Основной цвет стиля. */
    @ColorInt
    fun getColor(context: Context): Int = ThemeTokensProvider.getColorInt(context, colorAttr)

    /** Цвет текста. */
    @ColorInt
    fun getTextColor(context: Context): Int = ThemeTokensProvider.getColorInt(context, textColorAttr)

    /** Цвет иконки. */
    @ColorInt
    fun getIconColor(context: Context): Int = ThemeTokensProvider.getColorInt(context, iconColorAttr)

    /** Цвет фона. */
    @ColorInt
    fun getBackgroundColor(context: Context): Int = ThemeTokensProvider.getColorInt(context, backgroundColorAttr)

    /** Цвет фона при нажатии. */
    @ColorInt
    fun getActiveBackgroundColor(context: Context): Int = ThemeTokensProvider.getColorInt(context, activeBackgroundColorAttr)

    /** Цвет фона в тон стилю. */
    @ColorInt
    fun getSameBackgroundColor(context: Context): Int = ThemeTokensProvider.getColorInt(context, sameBackgroundColorAttr)

    /** Цвет границы. */
    @ColorInt
    fun getBorderColor(context: Context): Int = ThemeTokensProvider.getColorInt(context, borderColorAttr)
}
