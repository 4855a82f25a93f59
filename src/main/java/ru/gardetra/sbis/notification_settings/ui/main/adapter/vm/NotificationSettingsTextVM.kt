/*
 * A title-only row whose id comes from the caller. View type 3 selects the text layout, and the
 * row is bound as BR.NotificationSettingsTextVM.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.ui.main.adapter.NotificationSettingsAdapter.Companion.VIEW_TYPE_TEXT

/**
 * Ячейка прежнего экрана настроек только с заголовком [title].
 */
internal class NotificationSettingsTextVM(
    id: String,
    @JvmField val title: String
) : UniversalBindingItem(id) {

    override fun getViewType(): Int = VIEW_TYPE_TEXT

    /**
     * Capacity 1 matches the single variable put.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.NotificationSettingsTextVM, this@NotificationSettingsTextVM) }
}
