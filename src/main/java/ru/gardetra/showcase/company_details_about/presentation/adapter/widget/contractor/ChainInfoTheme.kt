/*
 * Holds one shared TextPaint for the chain info text. The first init call builds it with the
 * regular Roboto typeface, the theme's unaccented text color and a 12dp size. Later calls reuse
 * that paint.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.contractor

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint

import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Установки темы для виджета.
 *
 */
internal object ChainInfoTheme {

    /**
     * TextPaint, используемый для стилизации текстового блока.
     */
    lateinit var chainInfoTextPaint: TextPaint

    /**
     * Проинициализировать тему виджета.
     *
     * @param context Контекст.
     */
    fun init(context: Context) {
        // Returns early, so the paint is built only once; later contexts keep the first color even
        // if their theme differs.
        if (::chainInfoTextPaint.isInitialized) {
            return
        }
        chainInfoTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(R.attr.unaccentedTextColor)
            textSize = with(SabyClientsViewUtils) { 12f.dp }
        }
    }
}
