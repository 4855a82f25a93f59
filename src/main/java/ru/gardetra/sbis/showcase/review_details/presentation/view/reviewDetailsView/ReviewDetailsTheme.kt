package ru.gardetra.sbis.showcase.review_details.presentation.view.reviewDetailsView

import android.content.Context
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.text.TextPaint

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Класс содержащий в себе тему для отображения и настройки размеров и отступов для полей карточки деталей отзыва.
 * */
class ReviewDetailsTheme private constructor(context: Context) {

    /** Текст для иконки [billIconPaint]. */
    val billIconText: String = context.getString(R.string.design_mobile_icon_price_null)

    /** Текст для иконки [complaintIconPaint]. */
    val complaintIconText: String = context.getString(R.string.design_mobile_icon_alert_null)

    /** Текст для отклонённой жалобы. */
    val rejectedText: String =
        context.getString(ru.obnera.design.R.string.obnera_design_models_review_complaint_rejected)

    /** Текст лейбла приватности отзыва. */
    val privacyText: String =
        context.getString(ru.gardetra.sbis.showcase.review_details.R.string.review_details_public_title)

    /**
     * The offset values are resolved in pixels once, from the theme attributes of the context that
     * created the instance. The numeric suffix only names the field; the value comes from the
     * attribute it reads.
     */
    val offset2: Int = ThemeUtil.getDimenPx(context, R.attr.offset_3xs)
    val offset4: Int = ThemeUtil.getDimenPx(context, R.attr.offset_2xs)
    val offset6: Int = ThemeUtil.getDimenPx(context, R.attr.offset_xs)
    val offset10: Int = ThemeUtil.getDimenPx(context, R.attr.offset_st)
    val offset16: Int = ThemeUtil.getDimenPx(context, R.attr.offset_l)
    val offset12: Int = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    /** Внутренний отступ слева. */
    val paddingStart = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    /** Внутренний отступ справа. */
    val paddingEnd = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    /** Внутренний отступ сверху. */
    val paddingTop = ThemeUtil.getDimenPx(context, R.attr.offset_s)

    /** Внутренний отступ снизу. */
    val paddingBottom = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    /** Краска для имени, фамилии автора. */
    val authorPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        // Every paint is a single object owned by the shared instance, so changing its color, size
        // or typeface affects every view that gets the theme through getInstance.
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOff)
    }

    /** Краска для лейбла приватности отзыва. */
    val privacyPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.linkTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOff)
    }

    /** Краска для даты оставления отзыва. */
    val reviewDatePaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOff)
    }

    /** Краска для иконки жалобы на отзыв. */
    val complaintIconPaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        color = context.getColorFromAttr(R.attr.dangerIconColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_2xl_scaleOff)
    }

    /** Краска для текста жалобы на отзыв. */
    val complaintTextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.labelTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOff)
    }

    /** Краска для иконки с изображением чека о покупке. */
    val billIconPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        color = context.getColorFromAttr(R.attr.secondaryIconColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xl_scaleOff)
    }

    /** Краска для поля стоимости покупки. */
    val pricePaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        color = context.getColorFromAttr(R.attr.primaryTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xl_scaleOff)
    }

    /** Краска для поля даты покупки. */
    val purchaseDatePaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xl_scaleOff)
    }

    /** Краска для поля времени покупки. */
    val purchaseTimePaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOff)
    }

    /** Краска для поля текста отзыва. */
    val reviewTextLayoutPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xl_scaleOff)
    }

    /** Краска для поля текста в случае отсутствия какого-либо отзыва. */
    val reviewTextLayoutIfStubPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xl_scaleOff)
    }

    companion object {
        /**
         * Volatile makes sure that a thread reading INSTANCE outside the lock sees either null or
         * a fully constructed theme.
         */
        @Volatile
        private var INSTANCE: ReviewDetailsTheme? = null

        /**
         * Only the context from the first call is used. Later calls return the cached instance and
         * ignore their context, so strings, colors and sizes keep the values resolved at first
         * creation. The context is not kept as a property, so only these values are held, not the
         * context itself.
         */
        fun getInstance(context: Context): ReviewDetailsTheme {
            // The fast path skips the lock once an instance exists. The lock is taken only while
            // INSTANCE is still null.
            return INSTANCE ?: synchronized(this) {
                // This second check stops two threads that both saw null from each building a
                // theme. The later one reuses the instance the first one stored.
                INSTANCE ?: ReviewDetailsTheme(context).also { INSTANCE = it }
            }
        }
    }
}
