/*
 * Builds the MVIKotlin store for the notification settings screen. create wires an initial State
 * holding the given type data, a bootstrapper that dispatches LoadDataAction once at start, an
 * executor built from the settings manager and error handler, and ReducerImpl. By MVIKotlin's
 * contract, the executor emits Message values and the reducer turns each one into a new immutable
 * State copy.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.emptyNotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

internal class NotificationSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val settingsManager: NotificationSettingsManager,
    private val errorHandler: ErrorHandler<StubViewContent>
) {

    /**
     * The store name embeds the type uuid, so a null typeData yields
     * "NotificationSettingsStorenull".
     */
    fun create(typeData: NotificationTypeData?): NotificationSettingsStore =
        object : NotificationSettingsStore,
            Store<Intent, NotificationSettingsStore.State, Label> by storeFactory.create(
                name = "NotificationSettingsStore${typeData?.uuid}",
                initialState = NotificationSettingsStore.State(
                    typeData = typeData
                ),
                bootstrapper = SimpleBootstrapper(LoadDataAction),
                executorFactory = { NotificationSettingsExecutor(settingsManager, errorHandler) },
                reducer = ReducerImpl()
            ) {}

    object LoadDataAction {
        fun toIntent() = Intent.StartDataSubscription
    }

    /**
     * Each message changes exactly one field. This reducer only ever sets mainDataLoaded,
     * typeDataLoaded and alreadyRequestedPermission to true and never resets them.
     */
    class ReducerImpl : Reducer<NotificationSettingsStore.State, Message> {
        override fun NotificationSettingsStore.State.reduce(msg: Message): NotificationSettingsStore.State =
            when (msg) {
                is Message.MainContentLoaded ->
                    copy(
                        mainDataLoaded = true
                    )
                is Message.Loaded ->
                    copy(
                        data = msg.data
                    )
                is Message.Empty ->
                    copy(
                        emptyData = msg.data
                    )
                // Rebuilds the same empty view model that State uses by default, from the type
                // name. emptyData and the loaded flags stay unchanged.
                Message.Cleared ->
                    copy(
                        data = emptyNotificationSettingsScreenVM(typeData?.name)
                    )
                Message.TypeContentLoaded ->
                    copy(
                        typeDataLoaded = true
                    )
                Message.RequestPermission ->
                    copy(
                        alreadyRequestedPermission = true
                    )
            }

    }
}
