/*
 * A row whose observable value is the chosen DaysToNotify. Every instance shares the one id
 * DAYS_ITEM_ID.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.ui.main.adapter.NotificationSettingsAdapter.Companion.VIEW_TYPE_DAYS
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Ячейка выбора дней, в которые приходят уведомления. Меню выбора открывается у вью с тегом [itemTypeId].
 */
internal class NotificationSettingsDaysVM(
    days: DaysToNotify,
    title: String
) : NotificationSettingsObservableVM<DaysToNotify>(DAYS_ITEM_ID, days, title) {

    /**
     * Returns 2, so NotificationSettingsAdapter inflates the days layout for this row.
     */
    override fun getViewType(): Int = VIEW_TYPE_DAYS

    /**
     * The row itself is the only binding variable, so the capacity of 1 is exact.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NotificationSettingsDaysVM, this@NotificationSettingsDaysVM) }

    private companion object {
        const val DAYS_ITEM_ID = "notification_settings_days"
    }
}
