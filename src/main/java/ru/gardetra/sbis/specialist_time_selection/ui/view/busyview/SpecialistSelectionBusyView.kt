/*
 * Draws a fixed-size rounded bar that shows which parts of a day's schedule are taken. Assigning
 * data rebuilds a Path of colored rounded blocks, one for each run of back-to-back non-Empty
 * items. Each block is placed along the width in proportion to its time between the first item's
 * start and the last item's end. The same rebuild runs from onSizeChanged, because block positions
 * and the gradient both depend on the current width. onDraw then paints the background, the
 * outline and that path from the state updateColorBlocks prepared.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.busyview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Seconds
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateDayEventTypeUi
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateDayEventUi
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateScheduleType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleData
import ru.gardetra.sbis.specialist_time_selection.data.RoundedBackgroundData

/**
 * Элемент календаря
 *
 * @property data данные, экземпляр класса [BookingScheduleData]
 *
 * @constructor конструкция прямоугольника с выбором цвета
 */
class SpecialistSelectionBusyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    init {
        // Runs before the property initializers below, so the theme colors they read resolve
        // against this style in the layout editor preview.
        if (this.isInEditMode) context.theme.applyStyle(R.style.DefaultLightTheme, true)
    }

    /**
     * Starts with no items, so until other data is set onDraw shows only the unaccented background
     * and the outline.
     */
    internal var data: BookingScheduleData =
        BookingScheduleData(
            LocalDate.now(),
            LocalDateTime.now(),
            LocalDateTime.now(),
            CalendarDateDayEventUi(CalendarDateDayEventTypeUi.WORK_DAY, null, null, null),
            false,
            emptyList(),
            RoundedBackgroundData.createDefault(),
            BackgroundColor.ACTIVE.getValue(context)
        )
        set(value) {
            field = value
            // Blocks are rebuilt from the new data right away; requestLayout and invalidate follow.
            updateColorBlocks()
            requestLayout()
            invalidate()
        }

    /**
     * Fixed size that onMeasure reports regardless of the parent's measure specs.
     */
    private val defaultWidth =
        context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.specialist_time_selection.R.dimen.specialist_time_selection_busy_view_width
        )
    private val defaultHeightWithContent =
        context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.specialist_time_selection.R.dimen.specialist_time_selection_busy_view_height_with_content
        )
    /**
     * 16dp only in the layout editor preview; at runtime the theme's XS border radius is used.
     */
    private val cornerRadius =
        getDimensionVisibleForPreview(TypedValue.COMPLEX_UNIT_DIP, 16f, BorderRadius.XS.getDimen(context))
    /**
     * The plain background. emptyTimeBackgroundColor is painted over it whenever there are items.
     */
    private val defaultBackgroundColor = StyleColor.UNACCENTED.getActiveBackgroundColor(context)
    private val emptyTimeBackgroundColor = StyleColor.UNACCENTED.getBackgroundColor(context)

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = defaultBackgroundColor
    }
    /**
     * The stroke width also sets innerBlocksMargin, which keeps the blocks inside the outline.
     */
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(
            ru.gardetra.sbis.specialist_time_selection.R.dimen.specialist_time_selection_busy_view_outline_width
        )
    }
    private val innerFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Two stroke widths of inset around the blocks, so a 2px stroke gives a 4px margin.
     */
    private val innerBlocksMargin = outlinePaint.strokeWidth * 2
    private val colorBlocksPath = Path()

    /**
     * The gradient spans x from 0 to the current width, with one color per schedule type in list
     * order, evenly spaced because positions is null. It is built for the width at call time, so
     * onSizeChanged rebuilds it.
     */
    private fun createColorShaderBasedOnWidth(actualScheduleTypes: List<CalendarDateScheduleType>): Shader =
        LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            actualScheduleTypes.map { ThemeUtil.getThemeColorInt(context, it.colorAttr) }.toIntArray(),
            null,
            Shader.TileMode.MIRROR
        )

    /**
     * Функция определяет,
     * находится ли приложение в режиме превью в Android Studio
     * и возвращает соответствующий размер
     *
     * @param unit значение [TypedValue]  для установки единицы измерения
     * @param value исходное значение для числа
     * @param themedValue значение в случае отличном от preview (isInEditMode())
     *
     * @return размер для отображения
     */
    private fun getDimensionVisibleForPreview(unit: Int, value: Float, themedValue: Float): Float =
        if (isInEditMode) {
            TypedValue.applyDimension(unit, value, resources.displayMetrics)
        } else {
            themedValue
        }

    private fun updateColorBlocks() {
        // Empty items get no block, but they still count toward the time range and the color types
        // below.
        val notEmptyIntervalsList = data.items.filterNot { it is BookingScheduleItem.Empty }

        // The distinct schedule types across all items choose the paint: several types give a
        // horizontal gradient, one gives that type's theme color, and none gives the default
        // background color.
        val colorType = data.items.map { it.scheduleType }.distinct()
        val shader: Shader?
        val colorInt: Int?
        when {
            colorType.size > 1 -> {
                shader = createColorShaderBasedOnWidth(colorType)
                colorInt = null
            }
            colorType.size == 1 -> {
                shader = null
                colorInt = ThemeUtil.getThemeColorInt(context, colorType.first().colorAttr)
            }
            else -> {
                shader = null
                colorInt = defaultBackgroundColor
            }
        }
        innerFillPaint.shader = shader
        outlinePaint.shader = shader
        // With a gradient, the plain color is left as it was, since the shader decides what is
        // drawn.
        colorInt?.let {
            innerFillPaint.color = colorInt
            outlinePaint.color = colorInt
        }
        // Cleared before the empty check, so an empty list draws no blocks while the paints above
        // are still updated.
        colorBlocksPath.reset()
        if (data.items.isEmpty()) return

        val firstTimeInterval = data.items.first().startTime
        val lastTimeInterval = data.items.last().endTime

        // Times are counted in whole seconds from midnight of the first item's day. These counts
        // only meet through remap, so the unit they are labeled with cancels out.
        val day = firstTimeInterval.toDateTime().withTimeAtStartOfDay().toLocalDateTime()
        val firstInMillis = Seconds.secondsBetween(day, firstTimeInterval).seconds
            .toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds.toFloat()
        val lastInMillis = Seconds.secondsBetween(day, lastTimeInterval).seconds
            .toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds.toFloat()
        // Blocks span x from margin to the view width minus margin.
        val margin = innerBlocksMargin
        val width = width.toFloat() - innerBlocksMargin

        val uniformSlots = mutableListOf<SlotDates>()
        val processed = mutableListOf<BookingScheduleItem>()
        val cutIntervals: MutableList<SlotDates?> = mutableListOf()
        // Groups items into runs in which each item starts exactly when the previous one ends. For
        // example, busy 9–10, busy 10–11, Empty 11–12 and busy 12–13 yield slots 9–11 and 12–13,
        // because the filtered-out Empty leaves a gap.
        notEmptyIntervalsList.forEach { nextTimeInterval ->
            if (processed.isEmpty()) {
                processed.add(nextTimeInterval)
            } else {
                if (processed.last().endTime == nextTimeInterval.startTime) {
                    processed.add(nextTimeInterval)
                } else {
                    cutIntervals.add(processed.processInterval())
                    processed.clear()
                    processed.add(nextTimeInterval)
                }
            }
        }
        // Flushes the last run, which the loop closes only when a gap follows it.
        if (processed.isNotEmpty()) {
            cutIntervals.add(processed.processInterval())
        }
        uniformSlots.addAll(cutIntervals.filterNotNull())
        uniformSlots.forEach { interval ->
            val beginInMillis = Seconds.secondsBetween(day, interval.startTime).seconds
                .toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds.toFloat()
            val endInMillis = Seconds.secondsBetween(day, interval.endTime).seconds
                .toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds.toFloat()
            // Example: with items from 09:00 to 18:00, a width of 104 and a margin of 4, a
            // 12:00–15:00 slot maps to left 36 and right 68, since 3 of 9 hours of the 96px span
            // plus 4 gives 36.
            val left = remap(beginInMillis, firstInMillis, lastInMillis, margin, width)
            val right = remap(endInMillis, firstInMillis, lastInMillis, margin, width)
            // Each block runs vertically from margin to height minus margin and uses the same
            // corner radius as the background.
            colorBlocksPath.addRoundRect(
                left,
                margin,
                right,
                height.toFloat() - innerBlocksMargin,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
    }

    /**
     * Turns a run into one slot that goes from its first start to its last end. An empty run gives
     * null.
     */
    private fun MutableList<BookingScheduleItem>.processInterval(): SlotDates? =
        if (this.isEmpty()) {
            null
        } else {
            SlotDates(this.first().startTime, this.last().endTime)
        }

    data class SlotDates(val startTime: LocalDateTime, val endTime: LocalDateTime)

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /**
         * Reset every frame because the step below switches this paint to the empty-time color.
         */
        backgroundPaint.color = defaultBackgroundColor
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, backgroundPaint)

        /**
         * When there are items, the whole bar is repainted in the empty-time color, so areas not
         * covered by blocks show that color.
         */
        if (data.items.isNotEmpty()) {
            backgroundPaint.color = emptyTimeBackgroundColor
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                backgroundPaint
            )
        }

        /**
         * Inset by half the stroke width so the outline's stroke stays inside the view bounds.
         */
        val outlineLeft = outlinePaint.strokeWidth / 2
        val outlineRight = width.toFloat() - outlinePaint.strokeWidth / 2
        val outlineBottom = height.toFloat() - outlinePaint.strokeWidth / 2
        val outlineTop = outlinePaint.strokeWidth / 2
        canvas.drawRoundRect(outlineLeft, outlineTop, outlineRight, outlineBottom, cornerRadius, cornerRadius, outlinePaint)
        /**
         * Blocks are drawn last so they sit on top of the backgrounds and the outline.
         */
        canvas.drawPath(colorBlocksPath, innerFillPaint)
    }

    // Ширина и высота определяются статично, поскольку View не может определить их сама
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Replaces whatever super measured, so parent constraints never change the size.
        setMeasuredDimension(defaultWidth, defaultHeightWithContent)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds the blocks and the gradient once the real width and height are known, since
        // both were laid out for the previous size.
        updateColorBlocks()
    }

    /**
     * Linear mapping from the old range to the new one: oldRangeStart maps to newRangeStart and
     * oldRangeEnd maps to newRangeEnd.
     */
    private fun remap(value: Float, oldRangeStart: Float, oldRangeEnd: Float, newRangeStart: Float, newRangeEnd: Float): Float =
        (value - oldRangeStart) * (newRangeEnd - newRangeStart) / (oldRangeEnd - oldRangeStart) + newRangeStart
}
