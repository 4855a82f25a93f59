/*
 * Turns each ViewModel from the settings collection into a list item for the adapter. Only the
 * type-settings variant of the data is supported, and any other variant throws. A type that has
 * nested settings becomes a with-nested view model: it carries the list of enabled types, a nested
 * action keyed by name and notification type, and the usual toggle action. Otherwise it becomes a
 * plain toggle view model. Both kinds take isOn and name from the same TypeSettings.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.notices.settings.generated.TypeSettings
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsObservableVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeNestedAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM

internal class NotificationSettingsTypeItemMapper : ItemMapper<ViewModel, UniversalBindingItem> {

    /**
     * The two branches differ only in the extra enabled-types list and the nested action. Both
     * build NotificationSettingsTypeAction from the same notificationType.
     */
    private fun mapToItem(typeSettings: TypeSettings): NotificationSettingsObservableVM<Boolean> {

        // For example, a TypeSettings with hasNestedSettings = true and isOn = false becomes a
        // with-nested model whose initial flag is false. With hasNestedSettings = false it becomes
        // a plain toggle instead.
        if (typeSettings.hasNestedSettings) {
            return NotificationSettingsWithNestedVM(
                typeSettings.isOn,
                typeSettings.name,
                typeSettings.enabledTypes,
                NotificationSettingsTypeNestedAction(typeSettings.name, typeSettings.notificationType),
                NotificationSettingsTypeAction(typeSettings.notificationType)
            )
        } else {
            return NotificationSettingsToggleVM(
                typeSettings.isOn,
                typeSettings.name,
                NotificationSettingsTypeAction(typeSettings.notificationType)
            )
        }
    }

    /**
     * @see ItemMapper.map
     */
    override fun map(item: ViewModel, defaultClickAction: (item: ViewModel) -> Unit): UniversalBindingItem {
        return when {
            // The check must come first, because the next line dereferences fieldTypeSettings with
            // !! and would throw a NullPointerException if the field were null.
            item.data.isTypeSettings() -> {
                mapToItem(item.data.fieldTypeSettings!!)
            }
            else ->
                throw Exception("Не поддержанный тип варианта ${item.data::class.java.name} = ${item.data.getType()}")
        }
    }
}
