/*
 * A data-class row for the notification time interval. Its id is the action's actionId, and equals
 * compares only contentDescription and action.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsViewType.VIEW_TYPE_TIME_INTERVAL

/**
 * Ячейка с интервалом времени уведомлений.
 *
 * @property contentDescription описание выбранного интервала.
 * @property action действие, открывающее выбор интервала.
 */
internal data class NotificationSettingsTimeIntervalVM(
    val contentDescription: CharSequence,
    val action: NotificationSettingsNotifyIntervalAction
) : UniversalBindingItem(action.actionId) {

    override fun getViewType(): Int = VIEW_TYPE_TIME_INTERVAL

    /**
     * The row is bound as BR.NotificationSettingsTimeIntervalVM.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val sparseArray = SparseArray<Any>(1)
        sparseArray.put(BR.NotificationSettingsTimeIntervalVM, this)
        return sparseArray
    }
}
