package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView

/**
 * Store of the main section of notification settings.
 */
internal interface NotificationSettingsMainSectionStore :
    Store<Intent, NotificationSettingsMainSectionStore.State, Label> {

    /**
     * State of [NotificationSettingsMainSectionStore].
     *
     * @property dataList список элементов раздела.
     */
    data class State(
        val dataList: List<UniversalBindingItem> = emptyList()
    ) {

        /**
         * Converts state to the existing model of [NotificationSettingsMainSectionView] class.
         */
        fun toModel(): NotificationSettingsMainSectionView.Model = NotificationSettingsMainSectionView.Model(
            dataList
        )
    }
}
