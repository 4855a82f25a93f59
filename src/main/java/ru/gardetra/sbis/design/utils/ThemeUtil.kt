package ru.gardetra.sbis.design.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Чтение значений атрибутов темы.
 */
object ThemeUtil {

    /** Размер атрибута [attr] в пикселях. */
    @Dimension
    @JvmStatic
    fun getDimen(context: Context, @AttrRes attr: Int): Float = ThemeTokensProvider.getDimen(context, attr)

    /** Размер атрибута [attr] в целых пикселях. */
    @Dimension
    @JvmStatic
    fun getDimenPx(context: Context, @AttrRes attr: Int): Int = ThemeTokensProvider.getDimenPx(context, attr)

    /** Цвет атрибута [attr]. */
    @ColorInt
    @JvmStatic
    fun getThemeColorInt(context: Context, @AttrRes attr: Int): Int = ThemeTokensProvider.getColorInt(context, attr)

    /** Логическое значение атрибута [attr]; false, если атрибута нет в теме. */
    @JvmStatic
    fun getThemeBoolean(context: Context, @AttrRes attr: Int): Boolean =
        getDataFromAttrOrNull(context, attr)?.let { it != 0 } ?: false

    /** Целое значение атрибута [attr]; 0, если атрибута нет в теме. */
    @JvmStatic
    fun getThemeInteger(context: Context, @AttrRes attr: Int): Int = getDataFromAttrOrNull(context, attr) ?: 0

    /**
     * Данные атрибута [attr] (для ссылки — идентификатор ресурса, если [resolveRefs] = false),
     * или null, если атрибута нет в теме.
     */
    @JvmStatic
    fun getDataFromAttrOrNull(context: Context, @AttrRes attr: Int, resolveRefs: Boolean = true): Int? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, resolveRefs)) return null
        return value.data
    }

    /** Цвет шапки экрана: старого тулбара, если [isOldToolbarDesign], иначе шапки навигации. */
    @ColorInt
    @JvmStatic
    fun getHeaderColor(context: Context, isOldToolbarDesign: Boolean = false): Int =
        getThemeColorInt(
            context,
            if (isOldToolbarDesign) R.attr.navigationBackgroundColor else R.attr.headerStackBackgroundColor
        )
}
