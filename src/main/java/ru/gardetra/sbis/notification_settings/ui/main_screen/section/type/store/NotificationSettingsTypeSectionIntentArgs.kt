package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager

/**
 * Окружение для MVI-исполнителя
 *
 * @param executor ссылка на исполнителя
 * @param getState функция для получения актуального значения состояния
 * @param settingsManager менеджер настроек
 * @param getDataChangeEventFlow функция получения событий изменения данных
 * @param getStubFactoryFlow функция получения заглушек
 */
internal data class NotificationSettingsTypeSectionIntentArgs(
    val executor: NotificationSettingsTypeSectionExecutor,
    val getState: () -> NotificationSettingsTypeSectionStore.State,
    val settingsManager: NotificationSettingsManager,
    val getDataChangeEventFlow: () -> Flow<DataChange<UniversalBindingItem>>,
    val getStubFactoryFlow: () -> Flow<StubViewContent>
)
