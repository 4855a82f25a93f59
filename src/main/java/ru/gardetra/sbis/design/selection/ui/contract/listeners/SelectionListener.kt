package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.FragmentActivity

/**
 * Получатель результата выбора.
 */
interface SelectionListener<ITEM, ACTIVITY : FragmentActivity> {

    /** Выбран элемент [result] на экране в [context]. */
    fun onComplete(context: ACTIVITY, result: ITEM)
}
