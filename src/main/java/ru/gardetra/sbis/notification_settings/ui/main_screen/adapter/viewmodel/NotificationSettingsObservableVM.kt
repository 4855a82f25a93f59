/*
 * Base for rows that keep a title and an ObservableField value the layouts can observe. Equality
 * and hash use the class, itemTypeId, title and the value's current contents.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Ячейка настроек уведомлений с заголовком [title] и изменяемым значением [value].
 *
 * @param id идентификатор ячейки.
 * @param rawValue исходное значение.
 */
internal abstract class NotificationSettingsObservableVM<T>(
    id: String,
    rawValue: T,
    val title: String
) : UniversalBindingItem(id) {

    /**
     * Changing the value through set also changes what equals and hashCode return.
     */
    val value: ObservableField<T> = ObservableField(rawValue)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rows of different subclasses are never equal, even with the same id and title.
        if (javaClass != other?.javaClass) return false
        other as NotificationSettingsObservableVM<*>
        // The value is compared through get(), so two separate ObservableField objects holding
        // equal values count as equal.
        return itemTypeId == other.itemTypeId && title == other.title && value.get() == other.value.get()
    }

    override fun hashCode(): Int {
        var result = itemTypeId.hashCode()
        result = 31 * result + title.hashCode()
        // A null value hashes as 0, matching equals, where two nulls are equal.
        result = 31 * result + (value.get()?.hashCode() ?: 0)
        return result
    }
}
