package ru.gardetra.sbis.design.period_picker.view.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/** Делегат обновления календаря этого фрагмента режима, если фрагмент его реализует. */
internal fun Fragment.getCalendarUpdateDelegate(): CalendarUpdateDelegate? = this as? CalendarUpdateDelegate

/** Делегат обновления календаря дочернего фрагмента [root] с тегом [rootFragmentTag]. */
internal fun findCalendarUpdateDelegate(root: Fragment, rootFragmentTag: String): CalendarUpdateDelegate? =
    root.childFragmentManager.findFragmentByTag(rootFragmentTag)?.getCalendarUpdateDelegate()

/**
 * Окно, в котором показан календарь режима [fragment]: компактный календарь лежит в окне сам, режим большого
 * календаря - внутри фрагмента большого календаря.
 */
internal fun getParentFragment(fragment: Fragment, isCompact: Boolean): Fragment? =
    if (isCompact) fragment.parentFragment else fragment.parentFragment?.parentFragment

/** Отправить выбранный период [range] результатом фрагмента по ключу запроса [requestKey] под ключом [resultKey]. */
internal fun Fragment.sendResult(range: SbisPeriodPickerRange, requestKey: String, resultKey: String) =
    setFragmentResult(requestKey, bundleOf(resultKey to range))

/**
 * Показан ли [fragment] в окне-контейнере; [checkOnWindowContainerNeeded] - контейнер должен быть окном (не
 * встроенным фрагментом).
 */
internal fun isSbisContainerParent(fragment: Fragment, checkOnWindowContainerNeeded: Boolean = false): Boolean {
    val parent = fragment.parentFragment as? SbisContainerImpl ?: return false
    return !checkOnWindowContainerNeeded || parent.showsDialog
}

/** Содержимое окна занимает его ширину и свою высоту. */
internal fun View.updateContentLayoutParams() {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** Цвет текста из темы по [color]. */
internal fun SbisTextView.setSbisTextViewColor(color: TextColor) {
    setTextColor(color.getValue(context))
}
