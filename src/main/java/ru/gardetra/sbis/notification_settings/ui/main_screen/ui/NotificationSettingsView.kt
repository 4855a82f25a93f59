package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel

internal interface NotificationSettingsView : MviView<NotificationSettingsView.Model, NotificationSettingsView.Event> {

    /**
     * Модель с данными для отображения фрагмента с настройками уведомлений.
     *
     * @property toolbarModel - Модель с данными для отображения кнопки включения уведомлений в тулбаре.
     * @property mainDataLoaded - true - если основные данные(настройки каналов) загружены.
     * @property typeDataLoaded - true - если данные по каналам загружены. Основные данные всегда загружаются раньше.
     * Если у каналов с основными настройками[mainDataLoaded] нет подканалов, [typeDataLoaded] тоже можно считать true.
     * @property itemList - список отображаемых объектов.
     * [needShowStub] - true - если нужно показать заглушку, false - если не нужно.
     */
    data class Model(
        val toolbarModel: NotificationSettingsToolbarModel,
        val mainDataLoaded: Boolean,
        val typeDataLoaded: Boolean,
        val itemList: List<UniversalBindingItem>,
        val emptyData: StubViewContent?
    ) {
        /**
         * A stub appears only when both loads have finished, the list is empty and stub content
         * exists. For example, main loaded, type not loaded and an empty list gives false, so no
         * stub shows while channel data is still loading.
         */
        fun needShowStub(): Boolean =
            mainDataLoaded && typeDataLoaded && itemList.isEmpty() && emptyData != null
    }

    /**
     * Допустимые события на вью.
     *
     * @property SectionDataReceived - Получены данные по секции.
     * @property SectionStubReceived - Получена заглушка по секции.
     * @property ToolbarBackClicked - Тап по кнопке назад в тулбаре.
     * @property ToolbarToggleClicked - Тап по кнопкке включения/выключения уведомлений в тулбаре.
     */
    sealed interface Event {

        object SectionDataReceived : Event

        /**
         * Carries the stub content for a section; the model's emptyData takes a nullable value of
         * this type.
         */
        data class SectionStubReceived(val stubContent: StubViewContent) : Event

        object ToolbarBackClicked : Event

        /**
         * isEnabled is the toggle state sent with the event.
         */
        data class ToolbarToggleClicked(val notificationType: UUID?, val isEnabled: Boolean) : Event
    }
}
