/*
 * Builds the store through the injected StoreFactory: an anonymous object takes on the store
 * interface by delegating to the created store. The store starts from an empty State, and each
 * created store gets its own executor.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore.State
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Factory of [NotificationSettingsMainSectionStore].
 */
internal class NotificationSettingsMainSectionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val settingsManager: NotificationSettingsManager,
    private val typeData: NotificationTypeData?
) {

    /**
     * Creates NotificationSettingsMainSectionStore.
     */
    fun create(): NotificationSettingsMainSectionStore =
        object : NotificationSettingsMainSectionStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "NotificationSettingsMainSectionStore${typeData?.uuid}",
                initialState = State(),
                executorFactory = { NotificationSettingsMainSectionExecutor(settingsManager) },
                reducer = ReducerImpl()
            ) {}

    /**
     * Messages replace the list whole; nothing is merged with the previous items.
     */
    class ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.Loaded -> copy(
                dataList = msg.dataList,
            )

            // Resets to an empty list, the same as the default in State(), so the view gets an
            // empty model.
            Message.Cleared -> copy(
                dataList = listOf()
            )
        }
    }
}
