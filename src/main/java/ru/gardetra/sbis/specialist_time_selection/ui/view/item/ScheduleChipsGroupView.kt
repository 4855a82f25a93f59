/*
 * Builds a wrapping row of schedule chips from booking items, with one child view per item, and
 * draws a type icon to the left of the first chip of each section. setData groups the items by
 * schedule type into contiguous sections and stores the result in data. updateViews then rebuilds
 * every child, starts each section on a new flex line and picks a chip view by item kind.
 * Neighbouring Sale items get joined backgrounds and no spacing on their shared side. onDraw later
 * reads data by child index, so the stored list and the children must match one to one.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.marginStart
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.specialist_time_selection.R
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleAdapterItemBusyBackgroundType
import ru.gardetra.sbis.specialist_time_selection.databinding.SpecialistSelectionBusyItemBinding

/**
 * Чипсы с временными слотами
 * Учитывают типы событий, группируя их в подразделы.
 * Отображают иконки начала подразделов.
 * Обрабатывают нажатия.
 */
class ScheduleChipsGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FlexboxLayout(context, attrs, defStyle) {

    /**
     * Read when a chip is clicked, not when it is built, so it can be set or replaced after
     * setData.
     */
    var onItemClick: ((BookingScheduleItem) -> Unit)? = null
    /**
     * Each chip gets half of this as its start and end margin, and as its top and bottom margin
     * where allowed. It is applied only while views are rebuilt, so set it before setData.
     */
    var itemsSpacing: Int = 0

    /** Текст иконки, указывающей начало раздела */
    private val sectionIcon = TextLayout().apply {
        // One text layout is shared by all section icons, and drawSectionIcons changes its text
        // and color before laying out each one.
        configure {
            paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            paint.textSize = IconSize.X3L.getDimen(context).toFloat()
        }
    }

    /** Строить заново только при полном обновлении данных */
    private var data: Pair<List<ChipsGroupItem>, LocalDateTime?> = Pair(emptyList(), null)

    init {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        // Без этого onDraw не вызывается
        setWillNotDraw(false)
    }

    fun setData(
        items: List<BookingScheduleItem>,
        selectedTime: LocalDateTime?
    ) {
        // Replaces all content: grouping, storing and a full view rebuild happen on every call,
        // even when only the selected time changes.
        setData(Pair(prepareData(items), selectedTime))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        drawSectionIcons(canvas)
    }

    private fun drawSectionIcons(canvas: Canvas) {
        // Only the list is needed here. Item i belongs to child i because updateViews adds exactly
        // one view per item, in list order.
        val (items, _) = data
        // Соотнесение viewindex = index
        children.forEachIndexed { index, view ->
            if (items[index].isSectionStart) {
                val scheduleItem = items[index].scheduleItem
                sectionIcon.configure {
                    text = scheduleItem.scheduleType.icon.character.toString()
                    // The color comes from the theme attribute of the item's schedule type, so
                    // each section's icon matches its type.
                    paint.color = ThemeUtil.getThemeColorInt(context, scheduleItem.scheduleType.colorAttr)
                }
                // The icon's right edge sits at the chip's left edge minus its start margin, and
                // its top centers it vertically on the chip. For a 40px-tall chip at top 100 and a
                // 24px icon, the icon's top is 108.
                sectionIcon.layout(view.left - view.marginStart - sectionIcon.width, view.top + (view.bottom - view.top - sectionIcon.height) / 2)
                sectionIcon.draw(canvas)
            }
        }
    }

    /**
     * groupBy keeps types in order of first appearance and keeps items in their original order
     * within a type. So types A, B, A become A, A, B, with the first A and the B marked as section
     * starts.
     */
    private fun prepareData(
        items: List<BookingScheduleItem>
    ): List<ChipsGroupItem> = items.groupBy { it.scheduleType }
        .flatMap { entry -> entry.value.mapIndexed { index, item -> ChipsGroupItem(item, index == 0) } }

    private fun setData(value: Pair<List<ChipsGroupItem>, LocalDateTime?>) {
        // Stored before the rebuild, so the next draw reads the same list the children were made
        // from.
        data = value
        updateViews(value)
    }

    private fun updateItemMargins(
        currentItem: BookingScheduleItem,
        previousItem: BookingScheduleItem?,
        nextItem: BookingScheduleItem?,
        itemView: View,
    ) {
        // A side's vertical margin is skipped only when this item and its neighbour on that side
        // are both Sale. In Sale, Sale, Empty, the first Sale gets only a top margin, the second
        // only a bottom margin, and Empty gets both.
        val isBusy = currentItem is BookingScheduleItem.Sale
        updateMargins(
            itemView,
            !isBusy || previousItem !is BookingScheduleItem.Sale,
            !isBusy || nextItem !is BookingScheduleItem.Sale
        )
    }

    private fun updateMargins(
        itemView: View,
        makeTopOffset: Boolean,
        makeBottomOffset: Boolean,
    ) {
        val layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
            // Integer division: a spacing of 5 gives 2 on each side.
            it.marginStart = itemsSpacing / 2
            it.marginEnd = itemsSpacing / 2
            // When a flag is false, that margin keeps whatever value the layout params already
            // had; it is not reset to zero.
            if (makeTopOffset)
                it.topMargin = itemsSpacing / 2
            if (makeBottomOffset)
                it.bottomMargin = itemsSpacing / 2
        }
        itemView.layoutParams = layoutParams
    }

    private fun updateViews(value: Pair<List<ChipsGroupItem>, LocalDateTime?>) {
        // Every call discards all chips and builds new ones, so state such as selection comes only
        // from value.
        removeAllViews()
        val (items, selectedDate) = value
        items.forEachIndexed { index, groupItem ->
            val currentItem = groupItem.scheduleItem
            val previousItem = items.getOrNull(index - 1)?.scheduleItem
            val nextItem = items.getOrNull(index + 1)?.scheduleItem
            // True for the first item and wherever the type changes; after prepareData this
            // matches isSectionStart.
            val sectionStart = previousItem?.scheduleType != currentItem.scheduleType
            val itemView = createItemView(currentItem, previousItem, nextItem, selectedDate)
            itemView.setOnClickListener {
                onItemClick
                    ?.invoke(currentItem)
            }
            // Every chip gets this same id.
            itemView.id = R.id.time_selection_chips_item
            // A view created by its constructor may have no layout params until addView gives it
            // the parent's defaults, and both casts below rely on them being present.
            addView(itemView)
            updateItemMargins(currentItem, previousItem, nextItem, itemView)
            val layoutParams = itemView.layoutParams as FlexboxLayout.LayoutParams
            // Makes each section start on a new flex line.
            layoutParams.isWrapBefore = sectionStart
            // With shrink set to 0, chips keep their measured width instead of being squeezed to
            // fit a line.
            layoutParams.flexShrink = 0f
            itemView.layoutParams = layoutParams
        }
        // Requests a redraw so the section icons are drawn for the new children.
        invalidate()
    }

    /**
     * Sale items get a background chosen from their neighbours, Empty items become selectable
     * chips and Break items reuse the busy-item layout.
     */
    private fun createItemView(
        currentItem: BookingScheduleItem,
        previousItem: BookingScheduleItem?,
        nextItem: BookingScheduleItem?,
        selectedTime: LocalDateTime?,
    ): View =
        when(currentItem) {
            is BookingScheduleItem.Sale -> createSaleItem(
                currentItem,
                determineBackgroundType(previousItem, nextItem)
            )
            is BookingScheduleItem.Empty -> createEmptyItem(currentItem, selectedTime)
            is BookingScheduleItem.Break -> createBreakItem(currentItem)
        }

    private fun createBreakItem(
        data: BookingScheduleItem.Break
    ): View {
        val binding = SpecialistSelectionBusyItemBinding.inflate(LayoutInflater.from(context), this, false)
        binding.specialistSelectionBusyTime.text = data.timeString
        // Break items show only time, title and type icon; duration, marker and price are hidden.
        binding.specialistSelectionBusyDuration.visibility = View.GONE
        binding.specialistSelectionBusyTitle.text = data.title.getString(context)
        binding.specialistSelectionBusyMarker.visibility = View.GONE
        binding.specialistSelectionBusyPrice.visibility = View.GONE
        // The icon text is null when the type has no icon. Icon color and background tint are
        // applied only when the type supplies them.
        binding.specialistSelectionBusyIcon.text = data.type.icon?.character?.toString()
        data.type.eventIconColor?.let {
            binding.specialistSelectionBusyIcon.setTextColor(it.getColor(context))
        }
        data.type.eventColorBackground?.let {
            binding.root.backgroundTintList = ColorStateList.valueOf(it.getColor(context))
        }
        return binding.root
    }

    private fun createEmptyItem(
        data: BookingScheduleItem.Empty,
        selectedTime: LocalDateTime?
    ): View {
       return SbisChipsItemView(context).apply {
            itemConfig = itemConfig.copy(
                caption = SbisChipsCaption(data.title.getString(this.context))
            )
            // Selected only when a time is given and equals the slot's start, so a null
            // selectedTime selects no chip.
            isSelected = selectedTime != null && data.startTime == selectedTime
            elevation = 0f
        }
    }

    private fun createSaleItem(
        data: BookingScheduleItem.Sale,
        backgroundType: BookingScheduleAdapterItemBusyBackgroundType
    ): View {
        val binding = SpecialistSelectionBusyItemBinding.inflate(LayoutInflater.from(context), this, false)
        val saleInfo = data.saleInfo
        binding.specialistSelectionBusyTime.text = data.timeString
        binding.specialistSelectionBusyDuration.text = data.durationString
        binding.specialistSelectionBusyTitle.text = data.title.getString(context)
        binding.specialistSelectionBusyIcon.text = saleInfo.getIcon()
        binding.specialistSelectionBusyIcon.setTextColor(
            saleInfo.saleState.iconColor.getColor(context))

        // The price is shown only when a total price string exists, and hidden otherwise.
        saleInfo.getTotalPriceString()?.let {
            binding.specialistSelectionBusyPrice.visibility = View.VISIBLE
            binding.specialistSelectionBusyPrice.text = it }
            ?: run { binding.specialistSelectionBusyPrice.visibility = View.GONE }

        binding.specialistSelectionBusyMarker.visibility = if (data.hasMarker()) VISIBLE else GONE
        binding.specialistSelectionBusyMarker.setTextColor(data.markerColor(context))
        binding.specialistSelectionBlackListIcon.visibility = if (data.isBlacklisted) VISIBLE else GONE

        // The drawable shape comes from the neighbour-based background type and is tinted with the
        // default background color.
        binding.root.background = backgroundType.backgroundDrawable.getOrNull(context)
        binding.root.backgroundTintList = ColorStateList.valueOf(BackgroundColor.DEFAULT.getValue(context))

        return binding.root
    }

    private fun determineBackgroundType(
        previousItem: BookingScheduleItem?,
        nextItem: BookingScheduleItem?
    ): BookingScheduleAdapterItemBusyBackgroundType {
        // True when the item before is also a Sale, meaning this item continues a run.
        val inBusySession = previousItem is BookingScheduleItem.Sale

        // Sale, Sale, Sale gives TOP, MIDDLE, BOTTOM, while a lone Sale between other kinds gets
        // WHOLE.
        return when {
            !inBusySession && nextItem is BookingScheduleItem.Sale -> BookingScheduleAdapterItemBusyBackgroundType.TOP
            inBusySession && nextItem is BookingScheduleItem.Sale -> BookingScheduleAdapterItemBusyBackgroundType.MIDDLE
            inBusySession && nextItem !is BookingScheduleItem.Sale -> BookingScheduleAdapterItemBusyBackgroundType.BOTTOM
            else -> BookingScheduleAdapterItemBusyBackgroundType.WHOLE
        }
    }

    /**
     * Структура для генерации заголовков-разделителей
     */
    data class ChipsGroupItem(
        val scheduleItem: BookingScheduleItem,
        val isSectionStart: Boolean,
    )

}
