package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import androidx.lifecycle.asFlow
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStore.State

/**
 * Исполнитель бизнес-логики для экрана редактирования и удаления кастомных настроек типа уведомлений.
 *
 * @property settingsManager сервис для запроса данных, относящихся к настройкам уведомлений.
 * @property componentViewModel Фабрика CRUD-сценариев на списках.
 * @property actionDispatcher диспетчер корутин для исполнителя.
 *
 * @see CoroutineExecutor
 */
internal class NotificationSettingsTypeSectionExecutor(
    private val settingsManager: NotificationSettingsManager,
    private val componentViewModel: ComponentViewModel<UniversalBindingItem, Filter, ViewModel>,
    private val actionDispatcher: CoroutineDispatcher =  Dispatchers.IO.limitedParallelism(1)
) : CoroutineExecutor<Intent, NotificationSettingsTypeSectionStoreFactory.LoadDataAction, State, Message, Label>() {

    /**
     * Текущая подписка на данные.
     * При запуске новой подписки предыдущая отменяется.
     */
    private var subscriptionJob: Job? = null

    override fun executeAction(
        action: NotificationSettingsTypeSectionStoreFactory.LoadDataAction
    ) {
        // Turns the startup action into an intent, so initial loading runs through the same
        // handler as user intents.
        executeIntent(intent = action.toIntent())
    }

    override fun executeIntent(intent: Intent) {
        val getState = ::state
        // Handlers get the data and stub streams as lambdas, so each call builds a fresh flow from
        // the view model only when it is needed. The default action dispatcher runs at most one
        // task at a time.
        intent.handle(
            NotificationSettingsTypeSectionIntentArgs(executor = this,
                getState = getState,
                settingsManager = settingsManager,
                getDataChangeEventFlow = { componentViewModel.dataChangeMapped.asFlow() },
                getStubFactoryFlow = { componentViewModel.stubContent.asFlow().filterNotNull() }
            )
        )
    }

    /**
     * Запускает подписку на события меняющихся данных, отменяя предыдущую.
     */
    fun startSubscription(runJob: () -> Job) {
        // Cancelling first keeps two subscriptions from feeding the store at once.
        subscriptionJob?.cancel()
        // If runJob throws, the old, already cancelled job stays stored.
        subscriptionJob = runJob()
    }

    /**
     * Отправить сообщение.
     *
     * @param message отправляемое сообщение.
     */
    fun dispatchMessage(message: Message) {
        // dispatch is protected in CoroutineExecutor, and this wrapper lets intent handlers
        // outside the class send messages.
        dispatch(message = message)
    }

    /**
     * Отправить событие.
     *
     * @param label отправляемое событие.
     */
    fun publishLabel(label: Label) {
        // publish is protected in CoroutineExecutor, and this wrapper exposes it for handlers.
        publish(label = label)
    }

    /**
     * Диспетчер корутин для исполнителя.
     */
    fun provideActionDispatcher(): CoroutineDispatcher = actionDispatcher

    /**
     * Область корутин исполнителя.
     */
    fun provideCoroutineScope(): CoroutineScope = scope

}
