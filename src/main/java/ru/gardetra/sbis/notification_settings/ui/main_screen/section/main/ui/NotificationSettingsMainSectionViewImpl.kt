/*
 * Turns list clicks in the main notification settings section into view events. A click on a
 * time-interval item dispatches an interval event carrying the item's type id and its interval. A
 * click on a toggle item first flips the item's own value, then dispatches an event built from the
 * new value. The builder for that event is chosen by the toggle's action type. Clicks reach the
 * view only after the init block has registered the handler on the adapter.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationGroupAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsStablePushAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.adapter.NotificationSettingsMainSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView.Event
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView.Model

/**
 * Реализация view для главной секции настроек уведомлений.
 * @param adapter Адаптер для списка элементов в главной секции настроек уведомлений.
 */
internal class NotificationSettingsMainSectionViewImpl(
    adapter: NotificationSettingsMainSectionAdapter
) : BaseMviView<Model, Event>(), NotificationSettingsMainSectionView {

    // Объект для обработки кликов по элементам списка.
    private val itemClickHandler = ItemClickHandler<UniversalBindingItem> { event ->
        when (event) {
            is NotificationSettingsTimeIntervalVM -> dispatch(
                Event.NotifyIntervalClicked(
                    event.itemTypeId,
                    event.action.interval
                )
            )
            is NotificationSettingsToggleVM -> {
                // The value must hold a non-null Boolean here, or `!!` throws; a stored true
                // yields toggled = false.
                val toggled = !event.value.get()!!
                // The flipped value is written back before dispatch, so the item and the sent
                // event hold the same state.
                event.value.set(toggled)
                // Actions other than the two known types give null, so no event is sent, but the
                // flip above remains.
                getEventByActionType(event)?.let { dispatch(it(toggled)) }
            }
            else -> Unit
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so itemClickHandler is
     * already built when it is registered here.
     */
    init {
        adapter.setClickHandler(itemClickHandler)
    }

    // Функция для получения события по тому, какое действие было связано с переключателем.
    private fun getEventByActionType(event: NotificationSettingsToggleVM): ((Boolean) -> Event)? =
        when (event.action) {
            is NotificationGroupAction -> GroupActionToEvent
            is NotificationSettingsStablePushAction -> StablePushActionToEvent
            else -> null
        }
}
