package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM

/**
 * Any user message is published as a LoadingError label first. The stub is then offered separately
 * and appears only if the screen has no content.
 */
@VisibleForTesting
internal fun NotificationSettingsIntentArgs.handleError(throwable: Throwable) {
    val errorData = errorHandler.getErrorData(throwable)
    errorData.userMessage?.let { executor.publishLabel(Label.LoadingError(it)) }
    handleStubContent(executor, getState, errorData.emptyViewData as StubViewContent?)
}

// Shows the "not found" stub only when the toolbar is explicitly disabled.
@VisibleForTesting
internal fun handleNotFoundError(screenVM: NotificationSettingsScreenVM, args: NotificationSettingsIntentArgs) {
    // A null isEnabled also returns here; only an explicit false goes on.
    if (screenVM.toolbarVM.isEnabled != false) return
    val errorData = args.errorHandler.getErrorData(LoadDataException(LoadDataException.Type.NOT_FOUND))
    // With no stub data for NOT_FOUND, nothing is shown.
    val emptyData = errorData.emptyViewData as StubViewContent? ?: return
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
    // An equal stub is not dispatched again, so state does not get a duplicate Empty.
    if (state.emptyData == stubContent) return
    executor.dispatchMessage(Message.Empty(stubContent))
}

/**
 * Runs action on the main dispatcher and suspends until it returns.
 */
suspend fun runOnUI(action: () -> Unit) {
    withContext(Dispatchers.Main) { action() }
}

@VisibleForTesting
internal fun showLoadingError(executor: NotificationSettingsExecutor, errorMessage: String?) {
    // Null or empty messages publish no label.
    if (!errorMessage.isNullOrEmpty()) executor.publishLabel(Label.LoadingError(errorMessage))
}
