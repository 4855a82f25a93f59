/*
 * Builds two regular-weight paints for a company row: a 16dp primary-colour paint for the name and
 * a 14dp unaccented-colour paint for the address. One instance is created on the first getInstance
 * call and shared by all later callers.
 */
package ru.obnera.design.view.companies_block

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

class CompanyItemTheme private constructor(context: Context) {

    val nameTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = context.resources.dpF(16)
    }

    val addressTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = context.resources.dpF(14)
    }

    companion object {
        @Volatile
        private var instance: CompanyItemTheme? = null

        fun getInstance(context: Context): CompanyItemTheme {
            // The fast path reads the volatile field without locking; the second check inside
            // synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: CompanyItemTheme(context).also { instance = it }
            }
        }
    }
}
