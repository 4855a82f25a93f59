/*
 * Sends each attachment action down one of four routes by its type. Rename and local actions go
 * straight to the attached view. Deletion and link copying run here, and only while the network is
 * connected. Any other type is reported through safeThrow. Deletion runs as a coroutine in a
 * main-thread scope, and link copying runs as an Rx subscription observed on the main thread;
 * onDestroy cancels both. Every failure reaches the user only through showError, which drops the
 * message when no view is attached.
 */
package ru.gardetra.sbis.attachments.action.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.CopyUrlAttachmentAction
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.common.R as CommonR

/**
 * Выполняет действия над вложениями: переименование и локальные действия передаёт экрану,
 * удаление и копирование ссылки выполняет сам. Без сети сетевые действия не выполняются.
 */
class AttachmentActionPresenterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val conversationProvider: ConversationProvider?,
    private val subjectsSelectionResultManager: RecipientSelectionResultManager?,
    private val provideUseCase: ProvideAccessRightsUseCase,
    private val linkInteractor: AttachmentLinkInteractor,
    private val clipboardManager: ClipboardManager
) : AttachmentActionPresenter {

    /**
     * Null between detachView and the next attachView. Rename and local actions sent during that
     * time are lost without any error.
     */
    private var view: AttachmentActionView? = null
    /**
     * Cancelled in onDestroy. After that, a launch here creates an already cancelled job whose
     * body never runs.
     */
    private val scope = MainScope()
    /**
     * Once this is disposed in onDestroy, any subscription added later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: AttachmentActionView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposables.dispose()
        scope.cancel()
    }

    override fun performAction(action: AttachmentAction) {
        when (action) {
            is RenameAttachmentAction -> view?.showRenamePanel(action)
            is AttachmentLocalAction -> view?.startLocalAction(action)
            is DeleteAttachmentAction -> ifConnected { delete(action) }
            is CopyUrlAttachmentAction -> ifConnected { copyUrl(action) }
            else -> safeThrow(IllegalArgumentException("Unsupported attachment action $action"))
        }
    }

    private fun delete(action: DeleteAttachmentAction) {
        scope.launch {
            val result = runCatching { action.deleteService.delete(action.blObjectName, action.localIds) }
            // Stays silent only when the call returned and failedIds is an empty list. A thrown
            // exception, a null result, a null failedIds, or a list with even one undeleted id all
            // show the delete error.
            if (result.getOrNull()?.failedIds?.isEmpty() != true) {
                // Only a thrown exception is reported; a partial failure shows the message alone.
                result.exceptionOrNull()?.let { safeThrow(it) }
                showError(resourceProvider.getString(R.string.attachments_delete_unknown_error))
            }
        }
    }

    private fun copyUrl(action: CopyUrlAttachmentAction) {
        // On success the link's url is copied with the copied-link message. The subscription is
        // kept so that onDestroy can stop it.
        disposables.add(
            linkInteractor.getLink(action.blObjectName, action.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { link -> clipboardManager.copyToClipboard(link.url, R.string.attachments_link_copied) },
                    { error ->
                        safeThrow(error)
                        showError(resourceProvider.getString(CommonR.string.common_unknown_error))
                    }
                )
        )
    }

    /**
     * Connectivity is checked when the action arrives. When offline, the block never runs and the
     * no-network message is shown instead.
     */
    private inline fun ifConnected(block: () -> Unit) {
        if (networkUtils.isConnected) {
            block()
        } else {
            showError(resourceProvider.getString(CommonR.string.common_no_network_available_check_connection))
        }
    }

    /**
     * Every error goes through the nullable view, so errors raised after detachView are lost.
     */
    private fun showError(message: String) {
        view?.showError(message)
    }
}
