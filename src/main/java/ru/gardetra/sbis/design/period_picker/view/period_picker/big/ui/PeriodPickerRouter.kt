/*
 * Switches the big period picker between its month and year calendar fragments and closes it with
 * a result. Each public call runs inside FragmentRouter's execute, which supplies the fragment as
 * `it`. Opening a mode finds the child fragment by the mode's tag, then shows it if it exists or
 * adds a new one to calendar_container, and hides the other mode's fragment. Scroll and selection
 * resets go to calendar update delegates found by fragment tag.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerFragment
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerFragment
import ru.gardetra.sbis.design.period_picker.view.utils.findCalendarUpdateDelegate
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер переключения режимов контрола выбора периода.
 *
 * @property model Модель трансфера состояния контрола.
 */
internal class PeriodPickerRouter(
    private val model: BigPickerTransferModel
) : FragmentRouter() {

    /**
     * Закрыть контрол выбора периода.
     *
     * @param range Выбранный временной диапазон.
     */
    fun closePeriodPicker(range: SbisPeriodPickerRange) = execute {
        // The range goes back to the parent fragment under requestKey, packed as resultKey to
        // range; with no parent, no result is set.
        val parent = it.parentFragment
        parent?.setFragmentResult(
            model.base.requestKey,
            bundleOf(model.base.resultKey to range)
        )
        // How the picker closes depends on the parent's type: a Container.Closeable closes its
        // container, and any other parent is dismissed as a DialogFragment.
        if (parent is Container.Closeable) {
            parent.closeContainer()
        } else {
            (parent as DialogFragment).dismiss()
        }
    }

    /**
     * Провести скролл к текущему дню.
     */
    fun dispatchScrollToCurrentDay() {
        execute {
            // Every mode is visited, so both the month and year calendars are scrolled, including
            // a hidden one; a mode whose delegate is not found is skipped.
            SbisPeriodPickerMode.values().forEach { mode ->
                findCalendarUpdateDelegate(it, mode.tag)?.updateScrollPosition()
            }
        }
    }

    /**
     * Установить фрагмент календаря, в соответствии с текущим состоянием контрола.
     */
    fun installCurrentMode() = execute {
        // This uses the model given at construction as it is, so its mode and start and end values
        // decide which calendar appears.
        manageFragmentTransaction(it.childFragmentManager, model)
    }

    /**
     * Открыть дочерний контрол выбора периода в режиме 'Месяцы'
     *
     * @param startPeriod Выбранный месяц начала периода.
     * @param endPeriod Выбранный месяц конца периода.
     */
    fun openMonthMode(startPeriod: Calendar?, endPeriod: Calendar?) = execute {
        manageFragmentTransaction(
            fragmentManager = it.childFragmentManager,
            mode = SbisPeriodPickerMode.MONTH,
            startPeriod = startPeriod,
            endPeriod = endPeriod
        )
    }

    /**
     * Открыть дочерний контрол выбора периода в режиме 'Годы'
     *
     * @param startPeriod Выбранный год начала периода.
     * @param endPeriod Выбранный год конца периода.
     */
    fun openYearMode(startPeriod: Calendar?, endPeriod: Calendar?) = execute {
        manageFragmentTransaction(
            fragmentManager = it.childFragmentManager,
            mode = SbisPeriodPickerMode.YEAR,
            startPeriod = startPeriod,
            endPeriod = endPeriod
        )
    }

    /**
     * Сбросить выбор дочернего контрола.
     *
     * @param tag Тэг фрагмента.
     */
    fun updateSelection(tag: String) = execute {
        // When no delegate is found under the tag, nothing is reset.
        findCalendarUpdateDelegate(
            root = it,
            rootFragmentTag = tag
        )?.resetSelection()
    }

    private fun manageFragmentTransaction(
        fragmentManager: FragmentManager,
        mode: SbisPeriodPickerMode,
        startPeriod: Calendar?,
        endPeriod: Calendar?
    ) {
        // Only the start value, end value and mode are replaced; selectionType and the other
        // fields come from the stored model, which stays unchanged for later installCurrentMode
        // calls.
        val updatedModel = model.copy(
            base = model.base.copy(
                startValue = startPeriod,
                endValue = endPeriod
            ),
            mode = mode
        )

        manageFragmentTransaction(fragmentManager, updatedModel)
    }

    private fun manageFragmentTransaction(
        fragmentManager: FragmentManager,
        model: BigPickerTransferModel
    ) {
        val fragmentTag = model.mode.tag
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)
        // A fragment that already exists is only shown, so it keeps its own state; the new start
        // and end values reach only a freshly added fragment.
        if (existingFragment != null) {
            fragmentManager.beginTransaction().show(existingFragment).commit()
        } else {
            val transferModel = CompactPickerTransferModel(
                base = model.base,
                selectionType = model.selectionType
            )
            val fragmentToShow = getModeFragment(
                mode = model.mode,
                transferModel = transferModel
            )
            fragmentManager.beginTransaction().add(
                R.id.calendar_container,
                fragmentToShow,
                fragmentTag
            ).commit()
        }

        // The modes are treated as a pair: opening MONTH hides YEAR, and opening any other mode,
        // such as YEAR, hides MONTH.
        val modeToHide = when (model.mode) {
            SbisPeriodPickerMode.MONTH -> SbisPeriodPickerMode.YEAR
            else -> SbisPeriodPickerMode.MONTH
        }
        val fragmentToHide = fragmentManager.findFragmentByTag(modeToHide.tag)
        // Hiding runs as its own commit after the show or add, and it is skipped if that mode's
        // fragment was never added.
        fragmentToHide?.let { fragmentManager.beginTransaction().hide(it).commit() }
    }

    private fun getModeFragment(
        mode: SbisPeriodPickerMode,
        transferModel: CompactPickerTransferModel
    ): Fragment {
        // Any mode other than MONTH gets the year fragment, which matches the pairing used for
        // hiding.
        return when (mode) {
            SbisPeriodPickerMode.MONTH -> MonthModePeriodPickerFragment.newInstance(transferModel)
            else -> YearModePeriodPickerFragment.newInstance(transferModel)
        }
    }
}
