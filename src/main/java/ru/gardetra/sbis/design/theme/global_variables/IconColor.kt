package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.models.IconColorModel
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвета иконок
 */
enum class IconColor(@AttrRes private val colorAttrRes: Int): IconColorModel {

    /** Default */
    DEFAULT(R.attr.iconColor),

    /** Contrast */
    CONTRAST(R.attr.contrastIconColor),

    /** Link */
    LINK(R.attr.linkIconColor),

    /** Label */
    LABEL(R.attr.labelIconColor),

    /** ReadOnly */
    READ_ONLY(R.attr.readonlyIconColor),

    /** Primary */
    PRIMARY(R.attr.primaryIconColor),

    /** Secondary */
    SECONDARY(R.attr.secondaryIconColor),

    /** Success */
    SUCCESS(R.attr.successIconColor),

    /** Unaccented */
    UNACCENTED(R.attr.unaccentedIconColor),

    /** Info */
    INFO(R.attr.infoIconColor),

    /** Danger */
    DANGER(R.attr.dangerIconColor),

    /** Warning */
    WARNING(R.attr.warningIconColor),

    /** Pale */
    PALE(R.attr.paleIconColor),

    /** Brand */
    BRAND(R.attr.brandColor),

    /** Navigation */
    NAVIGATION(R.attr.navigationIconColor),

    /** Item Selected */
    ITEM_SELECTED(R.attr.itemSelectedIconColor);

    /**
     * Each constant is its own global variable: globalVar returns the same constant, so a model
     * that is already an IconColor needs no mapping. Its inferred type is IconColor, so callers
     * holding the enum get an IconColor back, and both getValue and toSbisColor use the constant's
     * colorAttrRes.
     */
    override val globalVar = this

    /**
     * Получить значение переменной в текущей теме
     * @param context [Context]
     * @return значение соответствующее атрибуту [colorAttrRes]
     */
    @ColorInt
    fun getValue(context: Context): Int = ThemeTokensProvider.getColorInt(context, colorAttrRes)

    /**
     * Преобразует [IconColor] в [SbisColor.Attr], в случае,
     * если выходной результат предполагает использование в [SbisColor]
     * @return [SbisColor.Attr]
     */
    fun toSbisColor(): SbisColor.Attr = SbisColor.Attr(colorAttrRes)
}
