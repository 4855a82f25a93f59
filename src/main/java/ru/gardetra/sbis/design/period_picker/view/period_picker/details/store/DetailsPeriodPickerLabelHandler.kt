/*
 * Turns each label that the details store publishes into effects on the fragment. It refreshes the
 * calendar view through the calendar update delegate, scrolls it, sends the chosen period under
 * the request and result keys, closes the picker and forwards the selection to an optional host
 * store. The handler keeps no state of its own. The storage carried by a label has already been
 * changed by the executor, so the view just redraws from it. The constructor flags decide whether
 * the parent is looked up in compact form and whether the fragment itself receives results.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label.ClosePeriodPicker
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label.UpdateCalendar
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label.UpdatePeriod
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label.UpdateScrollToCurrentDay
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label.UpdateSelection
import ru.gardetra.sbis.design.period_picker.view.utils.getCalendarUpdateDelegate
import ru.gardetra.sbis.design.period_picker.view.utils.getParentFragment
import ru.gardetra.sbis.design.period_picker.view.utils.sendResult
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container

/** Обработчик [DetailsPeriodPickerStore.Label]. */
internal class DetailsPeriodPickerLabelHandler(
    private val fragment: Fragment,
    private val resultKeysProvider: CalendarRequestResultKeysProvider,
    private val isCompact: Boolean = false,
    private val isFragment: Boolean = false,
    private val hostStore: PeriodPickerStore? = null
) : suspend (DetailsPeriodPickerStore.Label) -> Unit {

    /**
     * Every view update goes through getCalendarUpdateDelegate; when it returns null the view
     * update is skipped, but results and host store updates in the same branch still go out.
     */
    override suspend fun invoke(label: DetailsPeriodPickerStore.Label) {
        when (label) {
            is ClosePeriodPicker -> getParentFragment(fragment, isCompact)?.also {
                it.sendResult(label.range, resultKeysProvider.requestKey, resultKeysProvider.resultKey)
                when (it) {
                    is Container.Closeable -> it.closeContainer()
                    else -> (it as DialogFragment).dismiss()
                }
            }
            is UpdateCalendar -> {
                val calendarDelegate = fragment.getCalendarUpdateDelegate()
                calendarDelegate?.updateSelection(label.calendarStorage)
                label.scrollDate?.let { date ->
                    calendarDelegate?.updateScrollPosition(date)
                }
                hostStore?.let { hostStore ->
                    val mode = SbisPeriodPickerMode.getOppositeMode(label.mode).tag
                    hostStore.accept(
                        PeriodPickerStore.Intent.UpdateSelection(
                        mode,
                        label.startPeriod,
                        label.endPeriod
                    )
                    )
                }
            }
            is UpdatePeriod -> {
                // In fragment mode the fragment itself receives the result, otherwise its parent
                // does; unlike ClosePeriodPicker, nothing is closed here.
                val calendarDelegate = fragment.getCalendarUpdateDelegate()
                calendarDelegate?.updateSelection(label.calendarStorage)
                (if (isFragment) fragment else getParentFragment(fragment, isCompact))?.also { parent ->
                    parent.sendResult(label.range, resultKeysProvider.requestKey, resultKeysProvider.resultKey)
                }
            }
            UpdateScrollToCurrentDay -> {
                fragment.getCalendarUpdateDelegate()?.updateScrollPosition()
                // Во фрагментном режиме родителю отправляется пустой период.
                if (isFragment) {
                    getParentFragment(fragment, isCompact)?.also { parent ->
                        parent.sendResult(
                            SbisPeriodPickerRange(null, null),
                            resultKeysProvider.requestKey,
                            resultKeysProvider.resultKey
                        )
                    }
                }
            }
            is UpdateSelection -> {
                // Only redraws the selection from the given storage; no result is sent and the
                // host store is not touched.
                val calendarDelegate = fragment.getCalendarUpdateDelegate()
                calendarDelegate?.updateSelection(label.calendarStorage)
            }
        }
    }
}
