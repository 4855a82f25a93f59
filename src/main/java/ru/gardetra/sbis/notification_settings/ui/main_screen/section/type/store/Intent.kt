/*
 * Defines the notification-type section's store intents. Each variant's handle reads the shared
 * args bundle and acts through its executor. Refresh starts a subscription that turns the
 * data-change and stub flows into Loaded and Empty messages on the main thread. Toggle calls the
 * settings manager on the executor's action dispatcher and reports failures as a LoadingError
 * label. Open publishes a navigation label at once, with no coroutine.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import androidx.annotation.VisibleForTesting
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Намерение.
 */
internal sealed interface Intent {

    /**
     * Обработать намерение [args].
     */
    fun handle(args: NotificationSettingsTypeSectionIntentArgs)

    /**
     * Обновить список настроек.
     */
    data object RefreshAction : Intent {


        // The flows are passed as factories, so each job built for startSubscription calls them
        // again and collects fresh flows.
        override fun handle(args: NotificationSettingsTypeSectionIntentArgs) {
            args.executor.startSubscription {
                getSubscriptionJob(
                    executor = args.executor,
                    getDataChangeEventFlow = args.getDataChangeEventFlow,
                    getStubFactoryFlow = args.getStubFactoryFlow
                )
            }
        }

        /**
         * Получить Job подписки.
         */
        @VisibleForTesting
        internal fun getSubscriptionJob(
            executor: NotificationSettingsTypeSectionExecutor,
            getDataChangeEventFlow: () -> Flow<DataChange<UniversalBindingItem>>,
            getStubFactoryFlow: () -> Flow<StubViewContent>,
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        ): Job = with(executor) {
            // Collection runs on the IO dispatcher by default, and tests can pass another one. The
            // inner launch is a child of this job, so cancelling the returned Job stops both
            // collectors.
            provideCoroutineScope().launch(ioDispatcher) {
                launch {
                getDataChangeEventFlow()
                    .collect { dataChange ->
                        withContext(Dispatchers.Main) {
                            // Collection runs off the main thread, so each dispatch switches to
                            // Main. The collector waits until that dispatch finishes before it
                            // takes the next emission.
                            dispatchMessage(Message.Loaded(event = dataChange))
                        }
                    }
                }
                // The stub flow is collected alongside the data-change flow, because the
                // data-change flow is collected in its own child coroutine.
                getStubFactoryFlow()
                    .collect { stubContent ->
                        withContext(Dispatchers.Main) {
                            // Each emission from the stub flow becomes its own Empty message,
                            // carrying the stub content.
                            dispatchMessage(Message.Empty(data = stubContent))
                        }
                    }
            }
        }

    }

    /**
     * Изменить состояние включения оповещений для группы или конкретного типа события.
     *
     * @param notificationType тип уведомления
     * @param isEnabled        флаг включения оповещений.
     */
    data class TypeToggleAction(
        val notificationType: UUID,
        val isEnabled: Boolean,
    ) : Intent {

        override fun handle(
            args: NotificationSettingsTypeSectionIntentArgs,
        ): Unit = with(args.executor) {
            // A successful call publishes nothing; only a thrown error leads to a label.
            provideCoroutineScope().launch(provideActionDispatcher()) {
                try {
                    // The flag is passed first and the type UUID second.
                    args.settingsManager.setEnabledNotify(
                        isEnabled,
                        notificationType
                    )
                } catch (throwable: Throwable) {
                    // If the error has no localized message, its string form is published instead.
                    val errorText = throwable.localizedMessage ?: throwable.toString()
                    // Like the messages in RefreshAction, the error label is published on Main.
                    withContext(Dispatchers.Main) {
                        publishLabel(Label.LoadingError(errorText))
                    }
                }
            }
        }

    }

    /**
     * Открывает экран настройки уведомления.
     *
     * @param typeName название вкладки;
     * @param typeUuid uuid типа разворачиваемого экрана.
     */
    data class OpenTypeScreenAction(
        val typeName: String,
        val typeUuid: UUID,
    ) : Intent {
        override fun handle(
            args: NotificationSettingsTypeSectionIntentArgs
        ) {
            // The UUID comes first in NotificationTypeData, which is the reverse of this action's
            // field order.
            args.executor.publishLabel(
                label = Label.OpenTypeScreen(NotificationTypeData(typeUuid, typeName)),
            )
        }
    }
}
