/*
 * Shows a fixed-height card with a centred thanks line, a centred title under it and a star rating
 * bar under the title. The two texts are TextLayout objects drawn by hand in onDraw, while the
 * rating bar is the only real child view. onMeasure sizes the bar and fixes the card height,
 * onLayout stacks the three parts top to bottom, and onDraw paints the texts at the positions set
 * there. Paints, paddings and height come from one AddReviewTheme shared by every instance.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.obnera.design.R as ClientsDesignR
import ru.gardetra.sbis.showcase.purchasedetails.R as PurchaseR

/**
 * View для оценки мероприятия
 *
 * @property onItemClick обработчик клика по кнопке оценки
 *
 * @constructor Создает объект [AddReviewView].
 */
internal class AddReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    val onItemClick: (Double) -> Unit
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Theme values are resolved from the first context that reaches getInstance, so all
     * AddReviewView instances share the same paints and sizes.
     */
    private val theme: AddReviewTheme = AddReviewTheme.getInstance(context)

    /** Текст спасибо */
    private val thanksLayout = TextLayout {
        paint.set(theme.thanksTextPaint)
        text = context.getString(ClientsDesignR.string.obnera_design_add_review_thanks_title)
        includeFontPad = false
        visibleWhenBlank = false
    }.apply {
        id = PurchaseR.id.purchase_details_add_review_container_thanks_title_id
    }

    /** Заголовок текста */
    private val titleLayout = TextLayout {
        paint.set(theme.titleTextPaint)
        text = context.getString(ClientsDesignR.string.obnera_design_add_review_title)
        includeFontPad = false
        visibleWhenBlank = false
    }.apply {
        id = PurchaseR.id.purchase_details_add_review_container_title_id
    }

    /** Компонент рейтинга */
    private val ratingBar by lazy {
        // Although lazy, it is first read by addView in init, so it exists as soon as construction
        // finishes.
        SbisRatingView(context).apply {
            emptyIconFilledMode = SbisRatingFilledMode.BORDERED
            colorsMode = SbisRatingColorsMode.STATIC
            precision = SbisRatingPrecision.FULL
            maxValue = 5
            iconType = SbisRatingIconType.STARS
            iconSize = IconSize.X7L
            allowUserToResetRating = false
            // Each selection goes to onItemClick, and the bar is then set back to 0.0, so the card
            // shows empty stars again and never keeps the chosen value.
            onRatingSelected = { selectedValue ->
                onItemClick(selectedValue)
                value = 0.0
            }
            id = PurchaseR.id.purchase_details_add_review_container_rating_id
        }
    }

    /**
     * An id from the caller or attributes is kept; the container id is only a fallback.
     * setWillNotDraw(false) matters because a ViewGroup such as CardView skips onDraw by default,
     * and without it neither text would appear.
     */
    init {
        // Установка id
        if (id == View.NO_ID) id = PurchaseR.id.purchase_details_add_review_container_id
        // Рейтинг
        addView(ratingBar)
        // Тень элемента
        elevation = 0f
        // Включаем отрисовку текстов в onDraw
        setWillNotDraw(false)
        // Задание объектов для вспомогательных
        // layout при включенной a11y
        AccessibilityTool.configure(
            this,
            titleLayout, thanksLayout
        )
    }

    /**
     * Only the texts are drawn here; the rating bar is drawn as a child view. Positions come from
     * onLayout.
     */
    override fun onDraw(canvas: Canvas) {
        titleLayout.draw(canvas)
        thanksLayout.draw(canvas)
    }

    /**
     * Each part is centred as (measuredWidth - part width) / 2: with measuredWidth 360 px and a
     * 200 px thanks text, thanksX is 80. Vertically, each part is placed below the bottom of the
     * one laid out before it, so the three layout calls must keep this order.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Рассчет для позиции текста спасибо
        val thanksX = (measuredWidth - thanksLayout.width) / 2
        // Рассчет для позиции заголовка
        val titleX = (measuredWidth - titleLayout.width) / 2
        // Рассчет для позиции компонента рейтинга
        val ratingX = (measuredWidth - ratingBar.measuredWidth) / 2
        // Задание позиции для компонентов
        // текст спасибо
        thanksLayout.layout(thanksX, theme.padding12)
        // заголовок
        titleLayout.layout(titleX, thanksLayout.bottom + theme.padding12)
        // рейтинг
        ratingBar.layout(
            ratingX,
            titleLayout.bottom + theme.padding6
        )
    }

    /**
     * Width is taken from the spec size whatever its mode, and height is always theme.height,
     * regardless of content. The rating bar is measured UNSPECIFIED so it takes its own natural
     * size, which onLayout uses to centre it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val unspecifiedMeasureSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        // Измерение для рейтинга с ограничением UNSPECIFIED
        // для обоих измерений
        ratingBar.measure(
            unspecifiedMeasureSpec,
            unspecifiedMeasureSpec
        )
        setMeasuredDimension(
            size,
            theme.height
        )
    }

    /**
     * Класс темы для [AddReviewView]
     *
     * @property thanksTextPaint кисть текста спасибо
     * @property titleTextPaint кисть заголовка
     * @property padding12 внутренняя вертикальность
     * @property padding6 внутренняя вертикальность
     * @property height высота
     */
    class AddReviewTheme private constructor(context: Context) {
        /** Свойства текста спасибо */
        val thanksTextPaint: TextPaint
        /** Свойства текста */
        val titleTextPaint: TextPaint
        /** Внутренняя вертикальность */
        val padding12: Int
        /** Внутренняя вертикальность */
        val padding6: Int
        /** Высота */
        val height: Int
        /**
         * Sizes come from theme attributes; paddings are truncated with toInt(), so 11.7 px
         * becomes 11.
         */
        init {
            thanksTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getRobotoBoldFont(context)
                color = context.getColorFromAttr(R.attr.textColor)
                textSize = ThemeUtil.getDimen(context, R.attr.fontSize_m_scaleOn)
            }
            titleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                color = context.getColorFrom(R.color.palette_color_gray4)
                textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOn)
            }

            padding12 = ThemeUtil.getDimen(context, R.attr.offset_m).toInt()
            padding6 = ThemeUtil.getDimen(context, R.attr.offset_xs).toInt()
            height = context.resources.dp(124)
        }

        companion object {
            private var instance: AddReviewTheme? = null

            fun getInstance(context: Context): AddReviewTheme {
                // The unsynchronized read returns an existing instance cheaply; the second check
                // inside synchronized(this) keeps two threads from each building one. Later calls
                // get the first instance whatever context they pass.
                return instance ?: synchronized(this) {
                    instance ?: AddReviewTheme(context).also { instance = it }
                }
            }
        }
    }
}
