/*
 * Turns CalendarDate values into list items. map converts each date to its UI model and packs it
 * with a BusyHolderHelper and fixed display options. mapSection gives every section the same
 * layout, with no top margin and no dividers.
 */
package ru.gardetra.sbis.specialist_time_selection.collection.busy

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.toUiModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Маппер для мапинга [CalendarDate] в [CalendarDateUi]
 *
 * @param clicksWrapper комплект с паблишерами нажатий
 */
internal class BusyMapper(private val clicksWrapper: BusyClicksWrapper) :
    ItemInSectionMapper<CalendarDate, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Builds a new BusyHolderHelper for each item, but all of them share this mapper's clicks
     * wrapper. The UI model serves as both data and comparable, so item equality in the list
     * depends on CalendarDateUi.
     */
    override fun map(
        item: CalendarDate,
        defaultClickListener: (CalendarDate) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val uiItem = item.toUiModel()
        return Item(
            data = uiItem,
            holderHelper = BusyHolderHelper(clicksWrapper),
            comparable = uiItem,
            options = Options(
                customBackground = true,
                customSidePadding = true,
                isSelectable = true
            )
        )
    }

    override fun mapSection(item: CalendarDate): SectionOptions {
        // Fully qualified because the item-level Options is already imported under the same simple
        // name.
        return ru.gardetra.sbis.list.view.section.Options(
            hasTopMargin = false,
            hasDividers = false
        )
    }
}
