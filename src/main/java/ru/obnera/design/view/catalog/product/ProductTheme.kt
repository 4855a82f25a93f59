/*
 * Holds two resolved palette colors plus anti-aliased title and secondary-text paints, created
 * once and then shared through getInstance. Colors and sizes come from whichever context makes the
 * first call. Later calls return that same instance whatever context they pass.
 */
package ru.obnera.design.view.catalog.product

import android.content.Context
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.text.TextPaint
import ru.gardetra.sbis.common_catalog_items_design.ext.getSizeF
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/** @SelfDocumented */
internal class ProductTheme private constructor(context: Context) {

    /** @SelfDocumented */
    val whiteColor = context.getColorFrom(R.color.palette_color_white1)

    /** @SelfDocumented */
    val black34Color = context.getColorFrom(R.color.palette_alpha_color_black4)

    /** @SelfDocumented */
    val titleTextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoMediumFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = context.getSizeF(16)
    }

    /** @SelfDocumented */
    val extraTextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        // Secondary text uses the theme's unaccented text color, in a regular font smaller than
        // the medium-weight title.
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = context.getSizeF(14)
    }

    companion object {

        private var instance: ProductTheme? = null

        /** @SelfDocumented */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            // Null is checked again inside the lock so that two threads racing on the first call
            // construct only one instance.
            instance ?: ProductTheme(context).also { instance = it }
        }
    }
}
