/*
 * Resolves the offsets, image size and text paints for the review answer view from theme
 * attributes once, and keeps them in a process-wide singleton. getInstance uses double-checked
 * locking on a volatile field, so the first context passed decides every value. Later callers with
 * another context or theme get the same cached sizes and paints. The three paints share the
 * regular font and unaccented colour and differ only in text size.
 */
package ru.evlaria.review.design.review_answer_view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import ru.evlaria.review.design.review_view.ReviewStyleHolder
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Внутренняя тема для [ReviewAnswerView].
 * Кэширует данные, полученные из аттрибутов для темы.
 */
internal class ReviewAnswerTheme private constructor(context: Context) : ReviewStyleHolder(context) {

    /**
     * Отступ, равный [R.attr.offset_3xs].
     */
    val offset2: Int = ThemeUtil.getDimenPx(context, R.attr.offset_3xs)

    /**
     * Отступ, равный [R.attr.offset_m].
     */
    val offset12: Int = ThemeUtil.getDimenPx(context, R.attr.offset_m)

    /**
     * Размер изображения, равный [R.attr.iconSize_3xl].
     */
    val imageSize: Int = ThemeUtil.getDimenPx(context, R.attr.iconSize_3xl)

    /**
     * TextPaint for answer text TextLayout.
     */
    val answerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOff)
    }

    /**
     * TextPaint for answer date TextLayout.
     */
    val answerDatePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        // Date and time paints are built with identical settings but are kept as separate objects.
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOff)
    }

    /**
     * TextPaint for answer time TextLayout.
     */
    val answerTimePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        color = context.getColorFromAttr(R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOff)
    }

    companion object {

        /**
         * Volatile so a thread that reads outside the lock sees a fully constructed instance.
         */
        @Volatile
        private var INSTANCE: ReviewAnswerTheme? = null

        fun getInstance(context: Context): ReviewAnswerTheme =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both missed the
                // fast path from each building an instance.
                INSTANCE ?: ReviewAnswerTheme(context).also { INSTANCE = it }
            }
    }
}
