/*
 * Holds the text and icon paints used to draw a queue item, resolved from theme attributes of a
 * Context, plus the favorite icon background drawable id. The constructor is private, so
 * getInstance is the only way in. getInstance keeps one instance in the companion for the whole
 * process.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.view.queue_item_view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.design.R as DesignR

/**
 * Темизированные значения ресурсов ячейки очереди.
 */
internal class QueueItemTheme private constructor(context: Context) {

    /**
     * Sizes are read from scaleOff font size attributes of the design theme. The numbers in the
     * field names are labels only, and the actual values are whatever the theme defines.
     */
    private val size16 = ThemeUtil.getDimen(context, DesignR.attr.fontSize_m_scaleOff)
    private val size14 = ThemeUtil.getDimen(context, DesignR.attr.fontSize_xs_scaleOff)
    private val size12 = ThemeUtil.getDimen(context, DesignR.attr.fontSize_3xs_scaleOff)
    private val iconSize = ThemeUtil.getDimen(context, DesignR.attr.fontSize_xl_scaleOff)

    /**
     * Every paint is anti-aliased. The three text paints all use Roboto regular and differ only in
     * colour attribute and size.
     */
    val nameTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(DesignR.attr.textColor)
        textSize = size16
    }
    val specializationTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(DesignR.attr.labelTextColor)
        textSize = size14
    }
    val ratingTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(DesignR.attr.textColor)
        textSize = size12
    }
    /**
     * The favorite and arrow paints use the icon typeface instead of Roboto. The favorite icon
     * shares the smallest size with the rating text, while the arrow uses the larger iconSize.
     */
    val favoriteIconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        color = context.getColorFromAttr(DesignR.attr.iconColor)
        textSize = size12
    }
    val arrowTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        color = context.getColorFromAttr(DesignR.attr.unaccentedIconColor)
        textSize = iconSize
    }

    @DrawableRes
    val favoriteIconBackgroundResId: Int = R.drawable.queue_list_favorite_icon_background

    companion object {
        private var instance: QueueItemTheme? = null

        /**
         * The paints are built once from the first context passed and are shared by every item
         * after that.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            instance ?: QueueItemTheme(context).also { instance = it }
        }
    }
}
