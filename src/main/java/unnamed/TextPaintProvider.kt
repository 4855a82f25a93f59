/*
 * Holds the single TextPaintProvider instance and its three anti-aliased text paints, built
 * together from a Context's fonts and theme colours on the first init call. The getters hand out
 * the same TextPaint objects each time, so a change one caller makes to a paint is seen by every
 * other.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.obnera.design.view.SabyClientsViewUtils.dp

/**
 * Paints shared by the company details blocks. init must run before a paint is read.
 */
class TextPaintProvider private constructor() {

    private lateinit var title: TextPaint
    private lateinit var more: TextPaint
    private lateinit var icon: TextPaint

    fun init(context: Context) {
        // Only title is checked, so once init has run, later calls with another context keep the
        // first context's colours and fonts.
        if (::title.isInitialized) return
        title = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(R.attr.textColor)
            textSize = 16f.dp.toFloat()
        }
        more = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = context.getColorFromAttr(R.attr.unaccentedTextColor)
            textSize = 14f.dp.toFloat()
        }
        icon = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color = context.getColorFromAttr(R.attr.unaccentedTextColor)
            textSize = 16f.dp.toFloat()
        }
    }

    /**
     * Reading before init throws UninitializedPropertyAccessException from the lateinit field.
     */
    fun titlePaint(): TextPaint = title

    fun morePaint(): TextPaint = more

    fun iconPaint(): TextPaint = icon

    companion object {
        @JvmField
        val instance = TextPaintProvider()
    }
}
