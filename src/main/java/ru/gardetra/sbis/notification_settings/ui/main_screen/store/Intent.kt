/*
 * Defines the intents of the notification settings screen store, each doing its work in handle
 * through the executor, the settings manager, the state getter and the error handler carried by
 * NotificationSettingsIntentArgs. StartDataSubscription enables a refresh subscription whose
 * events, plus one initial call, run ReloadData. ReloadData loads settings in the executor's
 * coroutine scope and hands the success or failure result to the Main dispatcher through runOnUI.
 * Stubs from loading, errors and sections all go through handleStubContent. SaveChanges is run by
 * both NavigateBack and OnStop.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import androidx.annotation.VisibleForTesting
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notices.settings.generated.SettingsController
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Бизнес-намерения для стора экрана настроек уведомлений.
 */
internal sealed interface Intent {

    /**
     * Each intent's handle works only through the executor and args and returns nothing, so any
     * result reaches the store as a dispatched message or a published label.
     */
    fun handle(args: NotificationSettingsIntentArgs)

    /**
     * Намерение для запуска подписки на данные.
     */
    object StartDataSubscription : Intent {

        /**
         * Создание корутины для подписки на данные.
         */
        private fun getSubscriptionJob(
            settingsManager: NotificationSettingsManager,
            executor: NotificationSettingsExecutor
        ): Job = executor.provideCoroutineScope().launch {
            // The callbackFlow ties the subscription's life to the launched job: the subscription
            // stays enabled until the job is cancelled. Because of flowOn(Dispatchers.IO),
            // creating and enabling the subscription and the first reload request run on IO.
            callbackFlow {
                val subscription = createSubscription(settingsManager, executor)
                subscription.enable()
                // Requests one load right after enabling, so data is present before the first
                // refresh event arrives.
                executor.executeIntent(ReloadData)
                // The single Unit is collected by the empty collect and ignored.
                trySend(Unit)
                // Suspends until the collector is cancelled and then disables the subscription, so
                // no refresh callbacks run after the job ends.
                awaitClose { subscription.disable() }
            }
                .flowOn(Dispatchers.IO)
                .collect {}
        }

        /**
         * Создание подписки на данные.
         */
        @VisibleForTesting
        internal fun createSubscription(
            settingsManager: NotificationSettingsManager,
            executor: NotificationSettingsExecutor
        ): Subscription = settingsManager.subscribeToEvents(object : SettingsController.DataRefreshedCallback() {
            override fun onEvent() {
                // Every refresh event from the settings controller triggers a full reload.
                executor.executeIntent(ReloadData)
            }
        })

        override fun handle(args: NotificationSettingsIntentArgs) {
            // Passes the job factory as a lambda, so the executor decides whether and when the
            // subscription job is built.
            args.executor.startSubscription {
                getSubscriptionJob(args.settingsManager, args.executor)
            }
        }
    }

    /**
     * Намерение для загрузки данных в стор.
     */
    object ReloadData : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) {
            // Passes the job factory to runLoadingAction as a lambda, so the executor controls
            // when the loading job is built.
            args.executor.runLoadingAction { getLoadingJob(args) }
        }

        /**
         * Создание корутины для загрузки данных.
         */
        @VisibleForTesting
        internal fun getLoadingJob(
            args: NotificationSettingsIntentArgs
        ): Job = args.executor.provideCoroutineScope().launch {
            // Reads the state and calls getSettings inside runCatching, so an exception from
            // either one is sent to onLoadingFailure instead of escaping the coroutine.
            runCatching {
                val typeData = args.getState().typeData
                args.settingsManager.getSettings(typeData)
            }
                .onSuccess { settingsVm ->
                    runOnUI { onLoadingSuccess(settingsVm, args) }
                }
                .onFailure { throwable ->
                    runOnUI { onLoadingFailure(args, throwable) }
                }
        }

        /**
         * Обработчик успешного результата загрузки данных.
         */
        @VisibleForTesting
        internal fun onLoadingSuccess(
            screenVm: NotificationSettingsScreenVM,
            args: NotificationSettingsIntentArgs
        ) = with(args.executor) {
            // Loaded is dispatched first, so the getState() call inside handleNotFoundError's stub
            // check comes after the store has received the new screen data.
            dispatchMessage(Message.Loaded(screenVm))
            handleNotFoundError(screenVm, args)
            // MainContentLoaded is dispatched last on both the success path and the failure path.
            dispatchMessage(Message.MainContentLoaded)
        }

        /**
         * Обработчик неуспешного результата загрузки данных.
         */
        @VisibleForTesting
        internal fun onLoadingFailure(
            args: NotificationSettingsIntentArgs,
            throwable: Throwable
        ) = with(args.executor) {
            // Publishes the error label and stub, if any, before marking the main content as
            // loaded.
            args.handleError(throwable)
            dispatchMessage(Message.MainContentLoaded)
        }
    }

    /**
     * Намерение для сохранения изменений справочника.
     */
    object SaveChanges : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) {
            args.executor.provideCoroutineScope().launch {
                // The save is launched without being awaited and has no error handling here.
                args.settingsManager.saveChanges()
            }
        }
    }

    /**
     * Намерение для закрытия страницы.
     */
    object NavigateBack : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) = with(args.executor) {
            // The save is launched in the executor's scope and is not awaited, so the close label
            // can be published while the save is still running.
            executeIntent(SaveChanges)
            publishLabel(Label.CloseScreen)
        }
    }

    /**
     * Показ стаба в заданной секции.
     *
     * @param stubContent контентные данные стаба.
     */
    data class SectionStubReceived(
        val stubContent: StubViewContent
    ) : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) {
            // A section stub is ignored while any stub is already stored in state.
            if (args.getState().emptyData != null) return
            handleStubContent(args.executor, args.getState, stubContent)
        }
    }

    /**
     * Переключение значениея тоггла в основной тулбар.
     *
     * @param notificationType Тип уведомления.
     * @param isEnabled Включено ли уведомление.
     */
    data class ToolbarToggleAction(
        val notificationType: UUID?,
        val isEnabled: Boolean
    ) : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) {
            with(args.executor) {
                // Runs on the executor's action dispatcher rather than on the scope's default one.
                provideCoroutineScope().launch(provideActionDispatcher()) {
                    runCatching { args.settingsManager.setEnabledNotify(isEnabled, notificationType) }
                        .onFailure { handleActionFailure(this@with, it) }
                        .onSuccess { handleActionSuccess(this@with) }
                }
            }
        }

        /**
         * Обработчик успешного результата обработки действия.
         */
        private suspend fun handleActionSuccess(executor: NotificationSettingsExecutor) {
            // Turning notifications on reloads the settings. Turning them off dispatches Cleared
            // on the Main dispatcher.
            if (isEnabled) {
                executor.executeIntent(ReloadData)
            } else {
                runOnUI { executor.dispatchMessage(Message.Cleared) }
            }
        }

        /**
         * Обработчик неуспешного результата обработки действия.
         */
        private suspend fun handleActionFailure(
            executor: NotificationSettingsExecutor,
            error: Throwable
        ) {
            // localizedMessage may be null, and showLoadingError publishes nothing in that case.
            runOnUI { showLoadingError(executor, error.localizedMessage) }
        }
    }

    /**
     * Обработчик успешной загрузки данных секции.
     */
    object SectionDataReceived : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) {
            args.executor.dispatchMessage(Message.TypeContentLoaded)
        }
    }

    /**
     * Намерение для вызова старницы настройки
     * разрешений уведомлений при переходе на страницу.
     */
    object OnResume : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) {
            // Returns without asking when state already records the permission request. Otherwise
            // it dispatches the RequestPermission message to the store and publishes the matching
            // label for the view.
            if (args.getState().alreadyRequestedPermission) return
            args.executor.dispatchMessage(Message.RequestPermission)
            args.executor.publishLabel(Label.RequestPermission)
        }
    }

    /**
     * Намерение для сохранения изменений справочника.
     */
    object OnStop : Intent {

        override fun handle(args: NotificationSettingsIntentArgs) {
            args.executor.executeIntent(SaveChanges)
        }
    }
}

@VisibleForTesting
internal fun NotificationSettingsIntentArgs.handleError(throwable: Throwable) {
    // The user message is optional: a null message publishes no label, and a null emptyViewData is
    // dropped by handleStubContent.
    val errorData = errorHandler.getErrorData(throwable)
    errorData.userMessage?.let { executor.publishLabel(Label.LoadingError(it)) }
    handleStubContent(executor, getState, errorData.emptyViewData)
}

// Shows the "not found" stub only when the toolbar is explicitly disabled.
@VisibleForTesting
internal fun handleNotFoundError(screenVM: NotificationSettingsScreenVM, args: NotificationSettingsIntentArgs) {
    // isEnabled is nullable, so both true and null return here.
    if (screenVM.toolbarVM.isEnabled != false) return
    // A NOT_FOUND exception is built only to get the matching stub from the error handler. If that
    // stub is null, nothing is shown.
    val errorData = args.errorHandler.getErrorData(LoadDataException(LoadDataException.Type.NOT_FOUND))
    val emptyData = errorData.emptyViewData ?: return
    handleStubContent(args.executor, args.getState, emptyData)
}

// Dispatches the stub only if the screen has no content and the stub differs from the current one.
@VisibleForTesting
internal fun handleStubContent(
    executor: NotificationSettingsExecutor,
    getState: () -> NotificationSettingsStore.State,
    stubContent: StubViewContent?
) {
    stubContent ?: return
    val state = getState()
    if (!state.isEmptyContent) return
    // Stubs are compared with equals, so receiving the same stub twice, for example from two
    // section callbacks, dispatches Empty only once.
    if (state.emptyData == stubContent) return
    executor.dispatchMessage(Message.Empty(stubContent))
}

suspend fun runOnUI(action: () -> Unit) {
    // Suspends the caller until the action has finished on the Main dispatcher.
    withContext(Dispatchers.Main) { action() }
}

@VisibleForTesting
internal fun showLoadingError(executor: NotificationSettingsExecutor, errorMessage: String?) {
    // For example, null or "" publishes nothing, while "Timeout" publishes
    // LoadingError("Timeout").
    if (!errorMessage.isNullOrEmpty()) executor.publishLabel(Label.LoadingError(errorMessage))
}
