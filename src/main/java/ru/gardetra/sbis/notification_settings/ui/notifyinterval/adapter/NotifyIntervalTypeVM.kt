package ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notification_settings.BR

/**
 * Ячейка варианта интервала уведомлений.
 *
 * @property name название варианта.
 * @property isSelected выбран ли вариант.
 * @property notificationType тип интервала.
 */
data class NotifyIntervalTypeVM(
    val name: String,
    val isSelected: Boolean,
    val notificationType: NotifyIntervalType
) : UniversalBindingItem(notificationType.name) {

    override fun createBindingVariables(): SparseArray<Any> {
        val sparseArray = SparseArray<Any>(1)
        sparseArray.put(BR.NotifyIntervalTypeVM, this)
        return sparseArray
    }
}
