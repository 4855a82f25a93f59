package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.emptyNotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Store contract for the notification settings screen. The initial state has both loaded flags
 * false and an empty view model built from the type name, so isEmptyContent stays true until a
 * Loaded message arrives. toModel passes neither alreadyRequestedPermission nor typeData to the
 * UI.
 */
internal interface NotificationSettingsStore : Store<Intent, NotificationSettingsStore.State, Label> {

    /**
     * Состояние.
     *
     * @param data         модель представления.
     * @param emptyData    данные для отрисовки [StubView] или null, если [StubView] не нужен.
     * @param mainDataLoaded загружен ли основной контент.
     * @param typeDataLoaded загружен ли контент карточки типа.
     * @param typeData    данные типа уведомления.
     */
    data class State(
        val typeData: NotificationTypeData?,
        val mainDataLoaded: Boolean = false,
        val typeDataLoaded: Boolean = false,
        val data: NotificationSettingsScreenVM = emptyNotificationSettingsScreenVM(typeData?.name),
        val emptyData: StubViewContent? = null,
        val alreadyRequestedPermission: Boolean = false
    ) {

        /** Проверка есть ли контент. */
        val isEmptyContent: Boolean
            get() = data.dataList.isEmpty()

        /** Преобразует стейт к UI модели. */
        fun toModel(): NotificationSettingsView.Model = NotificationSettingsView.Model(
            data.toolbarVM,
            mainDataLoaded,
            typeDataLoaded,
            data.dataList,
            emptyData,
        )

    }
}
