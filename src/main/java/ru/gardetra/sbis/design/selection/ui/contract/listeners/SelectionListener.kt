package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.FragmentActivity

/**
 * Получатель результата выбора.
 */
interface SelectionListener<ITEM, ACTIVITY : FragmentActivity> {

    /** Выбор завершён элементом [result]. */
    fun onComplete(context: ACTIVITY, result: ITEM)
}
