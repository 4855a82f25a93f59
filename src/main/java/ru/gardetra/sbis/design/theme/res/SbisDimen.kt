/*
 * Describes a size as dp, pixels, a dimension resource or a theme attribute, and resolves it to
 * pixels against a Context. getDimen gives float pixels. By default getDimenPx rounds that value,
 * and the variants override it where a direct integer source exists.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import kotlin.math.roundToInt

/**
 * Размер: в dp, в пикселях, ресурс или атрибут темы.
 */
sealed interface SbisDimen : Parcelable {

    /** Размер в пикселях. */
    fun getDimen(context: Context): Float

    /** Размер в целых пикселях. */
    fun getDimenPx(context: Context): Int = getDimen(context).roundToInt()

    /** Размер в dp. */
    @Parcelize
    data class Dp(val value: Int) : SbisDimen {
        // Scales by display density; for example, Dp(8) at density 2.0 gives 16f, and the default
        // getDimenPx then rounds to 16.
        override fun getDimen(context: Context): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
    }

    /** Размер в пикселях. */
    @Parcelize
    data class Px(val value: Int) : SbisDimen {
        override fun getDimen(context: Context): Float = value.toFloat()
        /**
         * Returns the value as is, skipping the float round trip; Px does no density scaling.
         */
        override fun getDimenPx(context: Context): Int = value
    }

    /** Размер из ресурса. */
    @Parcelize
    data class Res(@DimenRes val stringRes: Int) : SbisDimen {
        override fun getDimen(context: Context): Float = context.resources.getDimension(stringRes)
        /**
         * getDimensionPixelSize rounds the size and turns any nonzero size into at least one
         * pixel, so it can differ from rounding getDimen.
         */
        override fun getDimenPx(context: Context): Int = context.resources.getDimensionPixelSize(stringRes)
    }

    /** Размер из атрибута темы. */
    @Parcelize
    data class Attr(@AttrRes val attr: Int) : SbisDimen {
        override fun getDimen(context: Context): Float = ThemeTokensProvider.getDimen(context, attr)
        /**
         * Both sizes come from the current theme of the Context.
         */
        override fun getDimenPx(context: Context): Int = ThemeTokensProvider.getDimenPx(context, attr)
    }

    /**
     * ZERO is Px(0), so it resolves to 0 without reading any resource.
     */
    companion object {
        /** Нулевой размер. */
        val ZERO: SbisDimen = Px(0)
    }
}
