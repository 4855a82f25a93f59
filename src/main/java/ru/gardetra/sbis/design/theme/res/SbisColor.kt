package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвет: атрибут темы, ресурс или готовое значение.
 */
sealed interface SbisColor : Parcelable {

    /** Цвет в контексте [context]. */
    @ColorInt
    fun getColor(context: Context): kotlin.Int

    /** Цвет в контексте [context], или null, если цвет не задан. */
    @ColorInt
    fun getColorOrNull(context: Context): kotlin.Int? = getColor(context)

    /** Цвет из атрибута темы. */
    @Parcelize
    data class Attr(@AttrRes val attr: kotlin.Int) : SbisColor {
        override fun getColor(context: Context): kotlin.Int = ThemeTokensProvider.getColorInt(context, attr)
    }

    /** Цвет из ресурса. */
    @Parcelize
    data class Res(@ColorRes val id: kotlin.Int) : SbisColor {
        override fun getColor(context: Context): kotlin.Int = ContextCompat.getColor(context, id)
    }

    /** Готовый цвет. */
    @Parcelize
    data class Int(@ColorInt val color: kotlin.Int) : SbisColor {
        override fun getColor(context: Context): kotlin.Int = color
    }

    /** Цвет не задан: компонент оставляет свой. */
    @Parcelize
    object NotSpecified : SbisColor {
        override fun getColor(context: Context): kotlin.Int = 0
        override fun getColorOrNull(context: Context): kotlin.Int? = null
    }
}

/** Готовый цвет [color]. */
fun SbisColor(@ColorInt color: Int): SbisColor = SbisColor.Int(color)
