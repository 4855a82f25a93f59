/*
 * Loads the details of the attachment named in the screen args, handles clicks on action buttons
 * and on the signature link, and keeps the shown model current. From construction until onDestroy
 * it listens to the shared attachment event stream. Deleting this attachment closes the screen,
 * and updating or renaming it reloads the content. The base card presenter drives loading through
 * getContentSource and replays the last loaded model to each newly attached view. Clicks read the
 * loaded model, so they are ignored until one exists.
 */
package ru.gardetra.sbis.attachments.details.presentation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.DiscussAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SignAttachmentAction
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionId
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter

/**
 * Презентер экрана деталей вложения: загружает вложение с первыми подписями, выполняет его
 * действия и перечитывает его, когда вложение меняется.
 */
internal class AttachmentDetailsPresenterImpl @Inject constructor(
    errorHandler: ErrorHandler<StubViewContent>,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val subscriptionManager: SubscriptionManager,
    private val interactor: AttachmentDetailsInteractor,
    private val args: AttachmentDetailsArgs,
    private val attachmentEvents: DependencyProvider<AttachmentControllerMessagesEvent>
) : AbstractCardPresenter<AttachmentDetailsView, AttachmentDetailsVM, StubViewContent>(errorHandler),
    AttachmentDetailsPresenter {

    /**
     * Holds the event-stream subscription, which onDestroy releases.
     */
    private val disposables = CompositeDisposable()

    init {
        // Events are moved to the main thread because the handlers touch the view and the base
        // presenter. The subscription starts in the constructor, so events can arrive while no
        // view is attached, and then mView is null and finish is skipped.
        disposables.add(
            AttachmentEventManager.eventSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when {
                        // A deletion matches when this attachment's local UUID is in the event's
                        // list. Updates and renames are matched through isThisAttachment. Other
                        // events, and events about other attachments, have no effect.
                        event is AttachmentDeletedEvent && args.attachmentId.localUuid in event.localIds -> mView?.finish()
                        event is AttachmentUpdatedEvent && isThisAttachment(event.model.id) -> loadContent(false)
                        event is AttachmentRenamedEvent && isThisAttachment(event.id) -> loadContent(false)
                    }
                }
        )
    }

    /**
     * When refresh is true the read bypasses the cache, and when it is false the interactor may
     * answer from the cache. afterUpdate is always false here.
     */
    override fun getContentSource(refresh: Boolean): Observable<AttachmentDetailsVM> =
        interactor.readAttachmentDetails(args.attachmentId, args.blObjectName, fromCache = !refresh, afterUpdate = false)

    override fun attachView(view: AttachmentDetailsView) {
        super.attachView(view)
        // Модель, загруженная для прежней вью, показывается и в новой.
        viewModel?.let(::onViewModelLoaded)
    }

    override fun onActionClick(actionId: Any) {
        // If no model has loaded or no view is attached, the click is dropped.
        val model = viewModel?.attachmentModel ?: return
        val view = mView ?: return
        val blObjectName = args.blObjectName
        // The constants listed first take priority. Any other AttachmentActionType goes to the
        // local action factory, which falls back to a toast when it returns null. An
        // AttachmentDetailsAppliedActionId goes to the applied-action branch, and ids of any other
        // type are ignored.
        when (actionId) {
            AttachmentActionType.VIEW_ACCESS_RIGHTS -> view.showAccessRightsContent(blObjectName, model.id)
            AttachmentActionType.VIEW_REDACTIONS ->
                model.id.diskUuid?.let { view.showRedactionListContent(it, blObjectName) }
            AttachmentActionType.VIEW_LINK -> view.showAttachmentLinkContent(blObjectName, model.id)
            AttachmentActionType.RENAME -> actionPerformer.performAction(RenameAttachmentAction(model, blObjectName))
            AttachmentActionType.MOVE -> {
                // Moving needs both a move-screen factory in the args and a local UUID; if either
                // is missing, nothing happens.
                val factory = args.moveScreenIntentFactory ?: return
                model.id.localUuid?.let { view.showMoveScreen(factory, it) }
            }
            AttachmentActionType.DELETE -> {
                // Deleting needs a delete service in the args and a local UUID; if either is
                // missing, the click is dropped.
                val deleteService = args.deleteService ?: return
                val localUuid = model.id.localUuid ?: return
                actionPerformer.performAction(DeleteAttachmentAction(blObjectName, localUuid, deleteService))
            }
            AttachmentActionType.DISCUSS -> actionPerformer.performAction(DiscussAttachmentAction(model, blObjectName))
            AttachmentActionType.SIGN -> actionPerformer.performAction(SignAttachmentAction(model.id, blObjectName))
            is AttachmentActionType ->
                localActionFactory.create(model.id, blObjectName, actionId, false)?.let(actionPerformer::performAction)
                    ?: view.showToast(R.string.attachments_action_unavailable)
            is AttachmentDetailsAppliedActionId -> {
                // The applied action is looked up in the args by id, and its click event is
                // published with the current model. The screen closes even when no action matches.
                args.appliedActions.find { it.id == actionId }?.let { action ->
                    AttachmentsPlugin.appliedActionClickEventSubject.sendEvent(AttachmentAppliedActionClickEvent(model, action))
                }
                view.finish()
            }
        }
    }

    override fun onMoreSignaturesClick() {
        // The signature list is keyed by the disk redaction UUID, so until the model has one the
        // link does nothing.
        val redactionUuid = viewModel?.attachmentModel?.id?.diskRedactionUuid ?: return
        mView?.showSignatureListContent(SignatureListArgs(redactionUuid, args.blObjectName))
    }

    override fun onDestroy() {
        // Both the event subscription and whatever the subscription manager holds are released
        // before the base class cleans up.
        disposables.dispose()
        subscriptionManager.dispose()
        super.onDestroy()
    }

    /**
     * Shared by the update and rename branches, which compare ids by local ids only.
     */
    private fun isThisAttachment(id: AttachmentId): Boolean = id.equalsByLocalIds(args.attachmentId)
}
