/*
 * Holds the title, mall title and icon text paints for address items in one shared instance.
 * prepare builds all three from the first context it receives, and later calls return at once. A
 * theme or font change after the first prepare therefore does not reach the paints.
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
 * Paints shared by the address items. prepare must run before a paint is read.
 */
class AddressPaints private constructor() {

    /**
     * Only title is checked in prepare, but all three are assigned together there, so its state
     * stands for all of them.
     */
    private lateinit var title: TextPaint
    private lateinit var mallTitle: TextPaint
    private lateinit var icon: TextPaint

    fun prepare(context: Context) {
        if (::title.isInitialized) return
        // Colors resolved from the theme attributes of the given context.
        val textColor = context.getColorFromAttr(R.attr.textColor)
        val unaccentedColor = context.getColorFromAttr(R.attr.unaccentedTextColor)
        title = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = textColor
            // Sizes are given in dp through the dp extension and passed to the paint as floats.
            textSize = 16f.dp.toFloat()
        }
        mallTitle = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            color = unaccentedColor
            textSize = 14f.dp.toFloat()
        }
        icon = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            color = unaccentedColor
            textSize = 16f.dp.toFloat()
        }
    }

    fun titlePaint(): TextPaint = title

    fun mallTitlePaint(): TextPaint = mallTitle

    fun iconPaint(): TextPaint = icon

    companion object {
        /**
         * JvmField lets Java code read AddressPaints.instance directly. With the private
         * constructor, it is the only instance.
         */
        @JvmField
        val instance = AddressPaints()
    }
}
