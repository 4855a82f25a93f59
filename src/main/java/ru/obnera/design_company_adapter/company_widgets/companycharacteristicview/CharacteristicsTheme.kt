/*
 * Holds two shared text paints for characteristic chips. init builds them once from the first
 * context it receives, and later calls return early. Both paints use anti-aliasing, the unaccented
 * text color and a size of 16f.dp. iconPaint uses the icon typeface. Callers must run init before
 * reading either paint.
 */
package ru.obnera.design_company_adapter.company_widgets.companycharacteristicview

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint

import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

object CharacteristicsTheme {

    lateinit var iconPaint: TextPaint

    lateinit var characteristicTextPaint: TextPaint

    fun init(context: Context) {
        // Checking one paint is enough, because both are assigned in the same call.
        if (::characteristicTextPaint.isInitialized) return
        val color = context.getColorFromAttr(R.attr.unaccentedTextColor)

        characteristicTextPaint = TextPaint(/* flags = */ Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            this.color = color
            textSize = 16f.dp.toFloat()
        }
        iconPaint = TextPaint(/* flags = */ Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            this.color = color
            textSize = 16f.dp.toFloat()
        }
    }
}
