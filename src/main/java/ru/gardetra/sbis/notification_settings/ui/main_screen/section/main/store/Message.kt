package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Message of [NotificationSettingsMainSectionStore].
 */
internal sealed interface Message {

    /**
     * Changes data.
     */
    data class Loaded(
        val dataList: List<UniversalBindingItem>
    ) : Message


    /**
     * Resets the data.
     */
    data object Cleared : Message
}
