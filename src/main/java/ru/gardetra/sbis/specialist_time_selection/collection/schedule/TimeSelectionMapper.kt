/*
 * Turns each CalendarDate into a list Item, and every Item shares one TimeSelectionHolderHelper,
 * so all rows are bound with the same click wrapper and the same selected time. setSelectedTime
 * writes into that helper, and the new value reaches a row only when it is bound again.
 */
package ru.gardetra.sbis.specialist_time_selection.collection.schedule

import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDateTime
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.toUiModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Маппер для отображения списка свободного времени специалиста по дням.
 */
data class TimeSelectionMapper(
    val clicksWrapper: ScheduleClicksWrapper
) : ItemInSectionMapper<CalendarDate, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Хелпер для контроля [ScheduleViewHolder].
     */
    private val holderHelper = TimeSelectionHolderHelper(clicksWrapper)

    /**
     * Установить выбранное время.
     */
    fun setSelectedTime(time: LocalDateTime?) {
        holderHelper.selectedTime = time
    }

    override fun map(
        item: CalendarDate,
        defaultClickAction: (CalendarDate) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The converted model is used both as the row's data and as its comparison key, so rows
        // are compared by their UI models.
        val calendarData = item.toUiModel()
        // Every row is marked selectable and selected and uses a custom background, whatever its
        // data.
        return Item(
            data = calendarData,
            holderHelper = holderHelper,
            comparable = calendarData,
            options = Options(isSelectable = true, isSelected = true, customBackground = true)
        )
    }

    /**
     * Each section is built without dividers, and the same options are returned for every item.
     */
    override fun mapSection(item: CalendarDate): SectionOptions =
        ru.gardetra.sbis.list.view.section.Options(false, hasDividers = false)
}
