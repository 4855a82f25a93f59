package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval

/**
 * Интерфейс отображения секции.
 */
internal interface NotificationSettingsMainSectionView :
    MviView<NotificationSettingsMainSectionView.Model, NotificationSettingsMainSectionView.Event> {

    /**
     * Модель для отображения во вью секции.
     *
     * @property itemList Итемы для отображения.
     */
    data class Model(
        val itemList: List<UniversalBindingItem>
    )

    /**
     * Ивенты, проброшенные из вью.
     */
    sealed interface Event {

        /**
         * Вкл/выкл стабильную версию пушей.
         */
        data object StableToggleClicked : Event

        /**
         * Включши/выключить все пуши.
         *
         * @property isEnabled Новое значение.
         */
        data class GroupToggleClicked(val isEnabled: Boolean) : Event

        /**
         * Нажатие на интервал уведомлений.
         *
         * @property anchorViewTag Тег хового итема для якорного вью под меню.
         * @property interval Выбранный интервал.
         */
        data class NotifyIntervalClicked(
            val anchorViewTag: String,
            val interval: NotifyInterval
        ) : Event
    }
}

/** Событие переключения группировки с новым значением. */
internal object GroupActionToEvent : (Boolean) -> NotificationSettingsMainSectionView.Event {
    override fun invoke(isEnabled: Boolean) = NotificationSettingsMainSectionView.Event.GroupToggleClicked(isEnabled)
}

/** Событие переключения стабилизации пушей: новое значение задаёт менеджер настроек. */
internal object StablePushActionToEvent : (Boolean) -> NotificationSettingsMainSectionView.Event {
    override fun invoke(isEnabled: Boolean) = NotificationSettingsMainSectionView.Event.StableToggleClicked
}
