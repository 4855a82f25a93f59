package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.FragmentActivity

/**
 * Получатель отмены выбора.
 */
interface SelectionCancelListener<ACTIVITY : FragmentActivity> {

    /** Выбор отменён на экране в [context]. */
    fun onCancel(context: ACTIVITY)
}
