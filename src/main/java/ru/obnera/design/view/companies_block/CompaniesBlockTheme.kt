/*
 * Builds the two text paints for the companies block: a regular 14dp secondary-colour paint for
 * the remaining-companies label and a medium 18dp paint for the title. One instance is created on
 * the first getInstance call and shared by all later callers, so its paints use the context passed
 * that first time.
 */
package ru.obnera.design.view.companies_block

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

class CompaniesBlockTheme private constructor(context: Context) {

    val haveMoreTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.secondaryTextColor)
        textSize = context.resources.dpF(14)
    }

    val titleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoMediumFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = context.resources.dpF(18)
    }

    companion object {
        @Volatile
        private var instance: CompaniesBlockTheme? = null

        fun getInstance(context: Context): CompaniesBlockTheme {
            // The fast path reads the volatile field without locking; the second check inside
            // synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: CompaniesBlockTheme(context).also { instance = it }
            }
        }
    }
}
