/*
 * Builds a separate store for each type section through the injected MVIKotlin StoreFactory. Each
 * store's name ends with typeData?.uuid, so a null type gives a name ending in "null". It starts
 * from State(typeData), and its bootstrapper sends LoadDataAction to the executor once at
 * start-up. The executor shares the factory's settings manager and component view model. The
 * executor's messages reach the state only through ReducerImpl.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Реализация фабрики для создания стора
 *
 * @param storeFactory базовая фабрика стора
 * @param settingsManager менеджер настроек
 * @param componentViewModel вью модель для работы со списком настроек разреза
 */
internal class NotificationSettingsTypeSectionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val settingsManager: NotificationSettingsManager,
    private val componentViewModel: ComponentViewModel<UniversalBindingItem, Filter, ViewModel>
) {

    /**
     * Создаёт стор
     *
     * @param typeData разрез настроек
     */
    fun create(typeData: NotificationTypeData?): NotificationSettingsTypeSectionStore =
        object : NotificationSettingsTypeSectionStore,
            Store<Intent, NotificationSettingsTypeSectionStore.State, Label> by storeFactory.create(
                name = "NotificationSettingsTypeStore" + typeData?.uuid,
                initialState = NotificationSettingsTypeSectionStore.State(typeData),
                bootstrapper = SimpleBootstrapper(
                    LoadDataAction,
                ),
                executorFactory = {
                    NotificationSettingsTypeSectionExecutor(
                        settingsManager,
                        componentViewModel
                    )
                },
                reducer = ReducerImpl()
            ) {}

    /** Событие подготовки к загрузке данных, обрабатывается исполнителем. */
    object LoadDataAction {
        /**
         * Maps the bootstrap action onto Intent.RefreshAction.
         */
        fun toIntent() = Intent.RefreshAction
    }

    /** Базовый редьюсер */
    class ReducerImpl : Reducer<NotificationSettingsTypeSectionStore.State, Message> {
        /**
         * Loaded sets dataLoaded to true and replaces the list change. Empty only sets the stub
         * and leaves dataLoaded alone. For example, a fresh state that gets Empty(stub) first
         * keeps dataLoaded false but has emptyData = stub. The when expression must cover every
         * Message type, so adding a new message means adding a branch here.
         */
        override fun NotificationSettingsTypeSectionStore.State.reduce(msg: Message): NotificationSettingsTypeSectionStore.State =
            when (msg) {
                is Message.Loaded -> copy(dataLoaded = true, dataChangeEvent = msg.event)
                is Message.Empty -> copy(emptyData = msg.data)
            }
    }
}
