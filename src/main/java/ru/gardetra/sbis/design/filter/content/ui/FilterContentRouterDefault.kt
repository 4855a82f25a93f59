/*
 * Turns filter navigation requests into fragment and period-picker actions, each run through
 * FragmentRouter's execute with the current fragment. Opening screens and catalogs, and closing a
 * catalog, first walk up from that fragment to the host whose view contains the container id from
 * containerIdProvider. They then add or pop children on that host, so every nested filter screen
 * shares one container. Period pickers are shown through the lazily resolved picker feature on the
 * current fragment's child fragment manager, tagged with the caller's key. Closing the whole panel
 * is handed to the direct parent fragment.
 */
package ru.gardetra.sbis.design.filter.content.ui

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.FilterContainerIdProvider
import ru.gardetra.sbis.design.filter.SbisFilterFragment
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCompactPeriodPickedSettings
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerSettings
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер фильтра.
 *
 * @property containerIdProvider Провайдер Id контейнера, в котором находится фильтр.
 * @property periodPickerFeature [Feature] пикера периода.
 */
internal class FilterContentRouterDefault(
    private val containerIdProvider: FilterContainerIdProvider,
    private val periodPickerFeature: Lazy<SbisPeriodPickerFeature>
) : FragmentRouter(), FilterContentRouter {

    override fun openScreen(tag: String, parentTag: String, itemKey: String) {
        // The new filter fragment is built from parentTag and itemKey, while tag names it among
        // the host's children; if no host is found, nothing is added.
        executeOnHostFragment { _, parentFragment ->
            parentFragment.addChildFragmentWithBackStack(
                SbisFilterFragment.newInstance(
                    parentTag,
                    itemKey
                ),
                containerId = containerIdProvider.containerId,
                tag = tag
            )
        }
    }

    override fun openBigPeriodPicker(
        key: String,
        value: DatePeriod?,
        settings: SbisFilterPeriodPickerSettings,
        presetValue: DatePeriod?
    ) = execute {
        // isRangeSelection true gives Range and false gives Single, the same rule as in the
        // compact picker.
        val selectionType = if (settings.isRangeSelection) {
            SbisPeriodPickerSelectionType.Range
        } else SbisPeriodPickerSelectionType.Single

        // Reading value resolves the Lazy feature on the first picker call; a null value or
        // presetValue passes null start and finish dates.
        periodPickerFeature.value.showPeriodPicker(
            context = it.requireContext(),
            fragmentManager = it.childFragmentManager,
            startDate = value?.calendarFrom,
            finishDate = value?.calendarTo,
            selectionType = selectionType,
            presetPeriods = settings.displayedRanges?.toSbisPeriodPickerRangeList(),
            isOneDaySelection = settings.isOneDaySelection,
            presetStartDate = presetValue?.calendarFrom,
            presetFinishDate = presetValue?.calendarTo,
            pickerKey = key
        )
    }

    override fun openCompactPeriodPicker(
        key: String,
        value: DatePeriod?,
        settings: SbisFilterCompactPeriodPickedSettings,
        presetValue: DatePeriod?
    ) = execute {
        val selectionType = if (settings.isRangeSelection) {
            SbisPeriodPickerSelectionType.Range
        } else SbisPeriodPickerSelectionType.Single

        // Unlike the big picker, this call passes no one-day flag and no preset dates.
        periodPickerFeature.value.showCompactPeriodPicker(
            context = it.requireContext(),
            fragmentManager = it.childFragmentManager,
            startDate = value?.calendarFrom,
            finishDate = value?.calendarTo,
            selectionType = selectionType,
            presetPeriods = settings.displayedRanges?.toSbisPeriodPickerRangeList(),
            pickerKey = key
        )
    }

    /**
     * Uses the same host lookup as openScreen, but adds the fragment built by the caller as it is.
     */
    override fun openCustomCatalog(tag: String, fragment: Fragment) =
        executeOnHostFragment { _, parentFragment ->
            parentFragment.addChildFragmentWithBackStack(
                fragment,
                containerId = containerIdProvider.containerId,
                tag = tag
            )
        }

    /**
     * Pops on the host found by the same lookup that openCustomCatalog adds to, so both calls act
     * on one child stack.
     */
    override fun closeCustomCatalog() {
        executeOnHostFragment { _, parentFragment ->
            parentFragment.popBackStackChildFragmentIfNeed()
        }
    }

    override fun closeFilterPanel() {
        // Does nothing unless the direct parent fragment implements Container.Closeable.
        execute { (it.parentFragment as? Container.Closeable)?.closeContainer() }
    }

    private fun List<DatePeriod>.toSbisPeriodPickerRangeList(): List<SbisPeriodPickerRange> {
        // Keeps the order, with one range per period and an empty list giving an empty list; a
        // null displayedRanges is passed on as null by the callers instead.
        return map { SbisPeriodPickerRange(it.calendarFrom, it.calendarTo) }
    }

    /**
     * Функция для выполнения переданной функции всегда на хост фрагменте фильтра.
     */
    private fun executeOnHostFragment(body: (Fragment, Fragment) -> Unit) =
        execute {
            // The body receives the current fragment first and the host second; with no host
            // found, the body is not run.
            it.findParentFragmentByViewId(containerIdProvider.containerId)?.let { hostFragment ->
                body(it, hostFragment)
            }
        }

    /**
     * Найти фрагмент, на котором находится вью. Один из родительских фрагментов.
     * @param id - идентификатор вью
     * @return - [Fragment] для вью или null, если фрагмент не был найден
     */
    private fun Fragment.findParentFragmentByViewId(id: Int): Fragment? {
        // The walk starts at the fragment itself, so it is its own host when its view holds the
        // id. For filter fragment F inside host H whose layout holds the container, F is checked
        // and fails, then H is returned.
        var parentFragment: Fragment? = this
        while (parentFragment != null) {
            // Fragments whose view is null are passed over.
            if (parentFragment.view?.findViewById<View>(id) != null) {
                return parentFragment
            }
            parentFragment = parentFragment.parentFragment
        }
        // Reached only after going past the top-level fragment without a match.
        return null
    }
}
