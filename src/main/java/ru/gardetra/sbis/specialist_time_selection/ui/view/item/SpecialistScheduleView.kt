/*
 * Draws one day of a specialist's schedule straight onto the canvas and turns taps into callbacks.
 * setData stores the day, sets a tinted background and requests layout; onMeasure flows the time
 * chips into rows right of the date column, keeps their rectangles in chipRects and the summary's
 * top in summaryTop, and picks a height that fits both columns. onDraw and onTouchEvent read those
 * stored rectangles, so they match the data only after a measure pass has run for the latest
 * setData.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateDayEventTypeUi
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.specialist_time_selection.R
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleData

/**
 * День расписания специалиста, нарисованный без дочерних вью: слева колонка даты (месяц в первый
 * день месяца, число, день недели, отметка выходного или праздника), справа слоты времени
 * плашками по строкам и итог по записям дня (число, время и сумма).
 * Нажатие на колонку даты сообщает день и рабочее время, нажатие на плашку - её слот.
 */
internal class SpecialistScheduleView(
    context: Context,
    private val styleHolder: SpecialistScheduleViewStyleHolder
) : View(context) {

    /**
     * Pixel sizes below come from dp, which truncates: at density 2.75 the date column is 56 ×
     * 2.75 = 154 px and the chip spacing 6 × 2.75 = 16.5, cut to 16 px.
     */
    private val density = resources.displayMetrics.density
    private val dateColumnWidth = dp(DATE_COLUMN_WIDTH_DP)
    private val chipPadding = dp(CHIP_PADDING_DP)
    private val chipSpacing = dp(CHIP_SPACING_DP)
    private val chipRadius = dp(CHIP_RADIUS_DP).toFloat()

    private val datePaint = textPaint(DATE_TEXT_SIZE_SP)
    private val smallPaint = textPaint(SMALL_TEXT_SIZE_SP)
    private val iconPaint = textPaint(SMALL_TEXT_SIZE_SP).apply { typeface = TypefaceManager.getSbisMobileIconTypeface(context) }
    private val chipTextPaint = textPaint(SMALL_TEXT_SIZE_SP)
    private val chipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scheduleBackgroundPaint = Paint()

    private val moneyFormatter = MoneyFormatter()

    /**
     * Null until setData is called; while null, onDraw adds nothing to what View draws, and
     * touch-up events return false.
     */
    private var data: BookingScheduleData? = null
    private var chipRects: List<Pair<RectF, BookingScheduleItem>> = emptyList()
    private var summaryTop = 0f

    private var onItemClick: ((BookingScheduleItem) -> Unit)? = null
    private var onHeaderTimeClick: ((LocalDate, LocalDateTime, LocalDateTime, CalendarDateDayEventTypeUi) -> Unit)? = null

    /** Обработчик нажатия на слот времени. */
    fun setOnItemClick(onItemClick: ((BookingScheduleItem) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    /** Обработчик нажатия на дату дня: дата, начало и конец рабочего времени, тип дня. */
    fun setOnHeaderTimeClick(onClick: ((LocalDate, LocalDateTime, LocalDateTime, CalendarDateDayEventTypeUi) -> Unit)?) {
        onHeaderTimeClick = onClick
    }

    /** Показать день расписания [data]. */
    fun setData(data: BookingScheduleData) {
        this.data = data
        // mutate gives this view its own drawable state, so the color filter set next does not
        // tint other users of the same drawable. When no drawable is returned, background becomes
        // null and the previous day's background is cleared.
        val drawable = data.wholeDayEventBackground.backgroundType.backgroundDrawable.getOrNull(context)?.mutate()
        drawable?.colorFilter = PorterDuffColorFilter(data.wholeDayEventBackground.backgroundColor, PorterDuff.Mode.SRC_IN)
        background = drawable
        scheduleBackgroundPaint.color = data.scheduleBackground
        // The chip count and the summary change the height, so a layout pass is needed; invalidate
        // redraws even if the size stays the same.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val data = data
        val left = styleHolder.startPadding + dateColumnWidth
        val right = width - chipPadding
        var x = left
        var y = chipSpacing
        // One chipPadding of height is shared above and below the text, matching the baseline
        // chosen in onDraw.
        val chipHeight = chipTextPaint.lineHeight() + chipPadding
        val rects = mutableListOf<Pair<RectF, BookingScheduleItem>>()
        data?.items?.forEach { item ->
            val chipWidth = chipTextPaint.measureText(item.timeString).toInt() + chipPadding * 2
            // Wraps when the chip would cross right. Example: left 180, right 1058, chips 200
            // wide, spacing 16: chips start at 180, 396, 612 and 828; the fifth would end at 1244,
            // so it goes to x 180 on the next row. The x > left check keeps a chip wider than the
            // row alone on its row, overflowing to the right, instead of leaving an empty row
            // above it.
            if (x + chipWidth > right && x > left) {
                x = left
                y += chipHeight + chipSpacing
            }
            rects += RectF(x.toFloat(), y.toFloat(), (x + chipWidth).toFloat(), (y + chipHeight).toFloat()) to item
            x += chipWidth + chipSpacing
        }
        chipRects = rects
        val chipsBottom = if (rects.isEmpty()) chipSpacing else y + chipHeight + chipSpacing
        summaryTop = chipsBottom.toFloat()
        val summaryHeight = if (data?.notCanceledSales.isNullOrEmpty()) 0 else smallPaint.lineHeight() + chipSpacing
        // The date column always reserves three small lines (month, weekday, mark) plus the date
        // line, even on days where no month is drawn.
        val dateColumnHeight = chipSpacing + smallPaint.lineHeight() * 3 + datePaint.lineHeight()
        val height = maxOf(chipsBottom + summaryHeight, dateColumnHeight) + styleHolder.additionalDateBottomMargin
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val type = data.dayEvent.type
        val isWorkDay = type.isWorkDay()
        val columnLeft = styleHolder.startPadding.toFloat()

        // Fills only the area right of the date column, stopping above the bottom margin; the date
        // column shows the view background set in setData.
        canvas.drawRect(
            (styleHolder.startPadding + dateColumnWidth).toFloat(), 0f, width.toFloat(),
            (height - styleHolder.additionalDateBottomMargin).toFloat(), scheduleBackgroundPaint
        )

        var y = chipSpacing.toFloat()
        // The month name is drawn only on the first of the month; monthOfYear is 1-based, so March
        // picks index 2. Only then does y move down a line, so on other days the date sits one
        // line higher.
        if (data.date.dayOfMonth == 1) {
            smallPaint.color = TextColor.DEFAULT.getValue(context)
            y += smallPaint.lineHeight()
            canvas.drawText(
                resources.getStringArray(RDesign.array.design_months_short_names_calendar)[data.date.monthOfYear - 1],
                columnLeft, y, smallPaint
            )
        }
        datePaint.color = (if (isWorkDay) TextColor.DEFAULT else TextColor.READ_ONLY).getValue(context)
        y += datePaint.lineHeight()
        canvas.drawText(DateFormatUtils.format(data.date.toDate(), DateFormatTemplate.ONLY_DAY), columnLeft, y, datePaint)
        // The non-work check comes first, so a non-work day that is also a holiday or weekend gets
        // the read-only color, not the primary one.
        smallPaint.color = when {
            !isWorkDay -> TextColor.READ_ONLY.getValue(context)
            data.isHoliday || data.date.dayOfWeek in WEEKEND -> StyleColor.PRIMARY.getTextColor(context)
            else -> TextColor.DEFAULT.getValue(context)
        }
        y += smallPaint.lineHeight()
        canvas.drawText(
            DateFormatUtils.format(data.date.toDate(), DateFormatTemplate.SHORT_WEEK).uppercase(),
            columnLeft, y, smallPaint
        )
        y += smallPaint.lineHeight()
        val icon = type.icon
        // Non-work days show their icon, or their title when there is none; work days show the
        // holiday text only when isHoliday is set, and nothing otherwise.
        when {
            !isWorkDay && icon != null -> {
                iconPaint.color = type.eventIconColor?.getColor(context) ?: TextColor.READ_ONLY.getValue(context)
                canvas.drawText(icon.character.toString(), columnLeft, y, iconPaint)
            }
            !isWorkDay -> canvas.drawText(type.title.getString(context), columnLeft, y, smallPaint)
            data.isHoliday -> canvas.drawText(context.getString(R.string.specialist_time_selection_holiday), columnLeft, y, smallPaint)
        }

        chipRects.forEach { (rect, item) ->
            val selected = data.selectedTime != null && item.startTime == data.selectedTime
            chipPaint.color = if (selected) StyleColor.PRIMARY.getTextColor(context) else BackgroundColor.CONTRAST.getValue(context)
            canvas.drawRoundRect(rect, chipRadius, chipRadius, chipPaint)
            chipTextPaint.color = if (selected) BackgroundColor.DEFAULT.getValue(context) else TextColor.DEFAULT.getValue(context)
            // The baseline sits half a padding plus the descent above the chip's bottom, which
            // with the chip height from onMeasure leaves about half a padding above and below the
            // text.
            canvas.drawText(item.timeString, rect.left + chipPadding, rect.bottom - chipPadding / 2f - chipTextPaint.descent(), chipTextPaint)
        }

        if (data.notCanceledSales.isNotEmpty()) {
            smallPaint.color = TextColor.DEFAULT.getValue(context)
            val baseline = summaryTop + smallPaint.lineHeight()
            val summary = "${data.notCanceledSales.size} · ${data.busyTotalTimeString} · " +
                moneyFormatter.formatMoneyWithColors(data.totalPrice)
            canvas.drawText(summary, (styleHolder.startPadding + dateColumnWidth).toFloat(), baseline, smallPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN must be consumed, or the view gets no ACTION_UP for this gesture and taps
        // never reach the handlers.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val data = data ?: return false
        // Any tap whose x falls in the start padding or the date column counts as a header tap,
        // whatever its y.
        if (event.x < styleHolder.startPadding + dateColumnWidth) {
            onHeaderTimeClick?.invoke(data.date, data.startTime, data.endTime, data.dayEvent.type)
            return true
        }
        // The first chip containing the point wins; a tap between chips does nothing but is still
        // consumed.
        chipRects.firstOrNull { (rect, _) -> rect.contains(event.x, event.y) }
            ?.let { (_, item) -> onItemClick?.invoke(item) }
        return true
    }

    private fun textPaint(sizeSp: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sizeSp * resources.displayMetrics.scaledDensity
    }

    private fun Paint.lineHeight(): Int = (fontMetrics.descent - fontMetrics.ascent).toInt()

    private fun dp(value: Int): Int = (value * density).toInt()

    private companion object {
        val WEEKEND = arrayOf(DateTimeConstants.SATURDAY, DateTimeConstants.SUNDAY)
        const val DATE_COLUMN_WIDTH_DP = 56
        const val CHIP_PADDING_DP = 8
        const val CHIP_SPACING_DP = 6
        const val CHIP_RADIUS_DP = 6
        const val DATE_TEXT_SIZE_SP = 20f
        const val SMALL_TEXT_SIZE_SP = 13f
    }
}
