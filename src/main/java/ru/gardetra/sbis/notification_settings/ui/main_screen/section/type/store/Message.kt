package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Сообщения Экрана редактирования и удаления кастомных настроек типа уведомлений
 */
internal sealed interface Message {

    /**
     * Сообщение об опустошении списка настроек.
     *
     * @property data данные о сценарии обработки пустого списка.
     */
    data class Empty(val data: StubViewContent?) : Message

    /**
     * Сообщение о загрузке данных экрана.
     *
     * @property event данные об изменениях в списке.
     */
    data class Loaded(val event: DataChange<UniversalBindingItem>) : Message

}
