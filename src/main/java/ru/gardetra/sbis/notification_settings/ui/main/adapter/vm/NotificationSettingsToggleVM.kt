/*
 * A boolean row: isChecked becomes the initial ObservableField value of the base class, view type
 * 1 picks the toggle layout in NotificationSettingsAdapter, and the row is bound as
 * BR.NotificationSettingsToggleVM.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.ui.main.adapter.NotificationSettingsAdapter.Companion.VIEW_TYPE_TOGGLE

/**
 * Ячейка с переключателем прежнего экрана настроек.
 */
internal class NotificationSettingsToggleVM(
    id: String,
    isChecked: Boolean,
    title: String
) : NotificationSettingsObservableVM<Boolean>(id, isChecked, title) {

    override fun getViewType(): Int = VIEW_TYPE_TOGGLE

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NotificationSettingsToggleVM, this@NotificationSettingsToggleVM) }
}
