/*
 * Defines the MVI store contract for one notification-settings type section, typed by Intent and
 * Label, and a State that turns itself into the section view's model.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * API MVI-стора раздела с настройками разреза.
 */
internal interface NotificationSettingsTypeSectionStore :
    Store<Intent, NotificationSettingsTypeSectionStore.State, Label> {

    /**
     * The section's type data is set once at creation. A new State is not yet loaded, starts from
     * an empty SetItems list and has no stub.
     */
    data class State(
        val typeData: NotificationTypeData?,
        val dataLoaded: Boolean = false,
        val dataChangeEvent: DataChange<UniversalBindingItem> = SetItems(emptyList()),
        val emptyData: StubViewContent? = null
    ) {

        /**
         * Leaves typeData out of the model. The other three values are passed by position, so they
         * must follow the order of Model's constructor.
         */
        fun toModel(): NotificationSettingsTypeSectionView.Model =
            NotificationSettingsTypeSectionView.Model(
                dataLoaded,
                dataChangeEvent,
                emptyData
            )
    }
}
