package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвета текста
 */
enum class TextColor(@AttrRes private val colorAttrRes: Int) {

    /** Default */
    DEFAULT(R.attr.textColor),

    /** Contrast */
    CONTRAST(R.attr.contrastTextColor),

    /** Link */
    LINK(R.attr.linkTextColor),

    /** Label */
    LABEL(R.attr.labelTextColor),

    /** Label Contrast */
    LABEL_CONTRAST(R.attr.labelContrastTextColor),

    /** Read Only */
    READ_ONLY(R.attr.readonlyTextColor),

    /** Primary */
    PRIMARY(R.attr.primaryTextColor),

    /** Secondary */
    SECONDARY(R.attr.secondaryTextColor),

    /** Success */
    SUCCESS(R.attr.successTextColor),

    /** Unaccented */
    UNACCENTED(R.attr.unaccentedTextColor),

    /** Danger */
    DANGER(R.attr.dangerTextColor),

    /** Warning */
    WARNING(R.attr.warningTextColor),

    /** Item Selected */
    ITEM_SELECTED(R.attr.itemSelectedTextColor),

    /** Placeholder List */
    PLACEHOLDER_LIST(R.attr.placeholderListTextColor);

    /**
     * Получить значение переменной в текущей теме
     * @param context [Context]
     * @return значение соответствующее атрибуту [colorAttrRes]
     */
    @ColorInt
    fun getValue(context: Context): Int = ThemeTokensProvider.getColorInt(context, colorAttrRes)
}
