/*
 * Defines the MVI contract for the notification-type settings section. The view renders a Model
 * with a loaded flag, a list change and an optional empty-state stub. It emits Events to open a
 * type or to switch it on or off.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Контракт View для сабфичи настройки типов нотификаций.
 *
 */
internal interface NotificationSettingsTypeSectionView : MviView<NotificationSettingsTypeSectionView.Model, NotificationSettingsTypeSectionView.Event> {

    data class Model(
            val dataLoaded: Boolean,
            val dataChangeEvent: DataChange<UniversalBindingItem>,
            val emptyData: StubViewContent?
    )

    sealed interface Event {
        data class TypeClicked(val typeName: String, val typeUuid: UUID) : Event
        /**
         * isEnabled carries the state the type should have after the switch, not the state before
         * it.
         */
        data class TypeToggleClicked(val notificationType: UUID, val isEnabled: Boolean): Event
    }
}
