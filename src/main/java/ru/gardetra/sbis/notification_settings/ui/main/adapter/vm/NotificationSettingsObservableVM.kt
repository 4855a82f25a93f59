package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Ячейка прежнего экрана настроек уведомлений с заголовком [title] и изменяемым значением [value].
 *
 * @param id идентификатор ячейки.
 * @param rawValue исходное значение.
 */
internal abstract class NotificationSettingsObservableVM<T>(
    id: String,
    rawValue: T,
    @JvmField val title: String
) : UniversalBindingItem(id) {

    @JvmField
    val value: ObservableField<T> = ObservableField(rawValue)
}
