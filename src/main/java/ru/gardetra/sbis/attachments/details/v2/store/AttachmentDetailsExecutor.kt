/*
 * Runs the business logic of the attachment details store: it loads an attachment through
 * `args.readAttachmentModelService`, turns it into an `AttachmentDetailsModel` message, and
 * answers user intents by publishing navigation labels or handing actions to `actionPerformer`.
 * Global `AttachmentEventManager` events (RxJava) and the service's update flow (coroutines)
 * trigger reloads or close the screen while the executor is alive. Every message and label goes
 * through the private `send` overloads, which switch to `Dispatchers.Main` before dispatching.
 * State is never cached; each path takes a `() -> AttachmentDetailsState` provider so it reads the
 * current state when it runs. `dispose` releases the Rx subscriptions after the base class tears
 * down its scope.
 */
package ru.gardetra.sbis.attachments.details.v2.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.DiscussAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SignAttachmentAction
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLinkCopiedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentLocalActionPerformedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentSignedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentsMovedEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionId
import ru.gardetra.sbis.attachments.decl.v2.AttachmentDetailsModel
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Исполнитель бизнес-логики [AttachmentDetailsStore].
 */
internal class AttachmentDetailsExecutor(
    private val args: AttachmentDetailsArgs,
    private val conversationProvider: ConversationProvider?,
    private val signingProvider: AttachmentsSigningProvider?,
    private val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject,
    private val actionPerformer: AttachmentActionPerformer,
    private val localActionFactory: AttachmentLocalActionFactory
) : CoroutineExecutor<AttachmentDetailsIntent, AttachmentDetailsAction, AttachmentDetailsState, AttachmentDetailsMessage, AttachmentDetailsLabel>() {
    private var controllerEventsSubscription: Subscription? = null
    /**
     * Holds the collector started by `subscribeToUpdateModelEvent`, so a second subscription can
     * cancel the first instead of running two collectors.
     */
    private var controllerEventsJob: Job? = null
    /**
     * Collects every Rx subscription made in `subscribeToAttachmentEvents`; `dispose` disposes all
     * of them at once.
     */
    private val attachmentEventsDisposable = CompositeDisposable()
    private val loadingDisposable = SerialDisposable()
    /**
     * Read once from `args`; every label and action built here reuses this value.
     */
    private val blObjectName = args.blObjectName

    override fun executeAction(action: AttachmentDetailsAction) {
        // A lambda rather than a captured state value, so reads made later, for example inside
        // launched coroutines, see the state at that moment.
        val getState = { state() }
        when(action) {
            is AttachmentDetailsAction.UpdateModel -> if (getState().attachmentDetailsModel == null) {
                updateModel(getState, fromCache = false)
            }
            is AttachmentDetailsAction.SubscribeToAttachmentEvents -> subscribeToAttachmentEvents(getState)
            is AttachmentDetailsAction.SubscribeToUpdateModelEvent -> subscribeToUpdateModelEvent(getState)
        }
    }

    override fun executeIntent(intent: AttachmentDetailsIntent) {
        val getState = { state() }
        when (intent) {
            is AttachmentDetailsIntent.PerformAction -> performAction(getState, intent.actionId)
            is AttachmentDetailsIntent.OpenSignatureScreen -> openSignatureScreen(getState)
        }
    }

    /**
     * `actionId` is untyped: `AttachmentActionType` values are built-in actions,
     * `AttachmentDetailsAppliedActionId` values refer to `args.appliedActions`, and anything else
     * is reported through `safeThrow`.
     */
    private fun performAction(
        stateProvider: () -> AttachmentDetailsState,
        actionId: Any
    ) {
        // Without a loaded model nothing runs; `requireAttachmentDetailsModel` has already emitted
        // an error message in that case.
        val attachmentModel = requireAttachmentDetailsModel(stateProvider)?.attachmentModel ?: return

        when(actionId) {
            is AttachmentActionType -> {
                when(actionId) {
                    AttachmentActionType.VIEW_ACCESS_RIGHTS -> {
                        send(AttachmentDetailsLabel.ShowAccessRightsScreen(blObjectName, attachmentModel.id))
                    }

                    AttachmentActionType.VIEW_REDACTIONS -> {
                        // `getOrSend { return }` reports a missing disk UUID and leaves
                        // `performAction` without publishing a label.
                        val diskUuid = attachmentModel.id.diskUuid.getOrSend { return }
                        send(AttachmentDetailsLabel.ShowRedactionListScreen(diskUuid, blObjectName))
                    }

                    AttachmentActionType.VIEW_LINK -> {
                        send(AttachmentDetailsLabel.ShowLinkScreen(blObjectName, attachmentModel.id))
                    }

                    AttachmentActionType.RENAME -> {
                        actionPerformer.performAction(RenameAttachmentAction(attachmentModel, blObjectName))
                    }

                    AttachmentActionType.MOVE -> {
                        // MOVE needs both the factory and a local UUID. `defAllowedActions` drops
                        // MOVE when the factory is null, so this branch normally sees one.
                        val moveScreenIntentFactory = args.moveScreenIntentFactory.getOrSend { return }
                        val localUuid = attachmentModel.id.localUuid.getOrSend { return }
                        send(AttachmentDetailsLabel.ShowMoveScreen(moveScreenIntentFactory, localUuid))
                    }

                    AttachmentActionType.DELETE -> {
                        // DELETE likewise needs a local UUID and `args.deleteService`;
                        // `defAllowedActions` removes DELETE when the service is null.
                        val localUuid = attachmentModel.id.localUuid.getOrSend { return }
                        val deleteService = args.deleteService.getOrSend { return }
                        actionPerformer.performAction(DeleteAttachmentAction(blObjectName, localUuid, deleteService))
                    }

                    AttachmentActionType.DISCUSS -> {
                        actionPerformer.performAction(DiscussAttachmentAction(attachmentModel, blObjectName))
                    }

                    AttachmentActionType.SIGN -> {
                        actionPerformer.performAction(SignAttachmentAction(attachmentModel.id, blObjectName))
                    }

                    else -> {
                        // Any other action type is resolved by the local action factory; a null
                        // result is reported and nothing is performed.
                        val action = localActionFactory.create(attachmentModel.id, blObjectName, actionId, false)
                            .getOrSend { return }
                        actionPerformer.performAction(action)
                    }
                }
            }
            is AttachmentDetailsAppliedActionId -> {
                performAppliedAction(attachmentModel, actionId)
            }
            else -> {
                safeThrow(IllegalStateException("Unknown actionId - $actionId"))
            }
        }
    }

    private fun performAppliedAction(attachmentModel: AttachmentModel, actionId: AttachmentDetailsAppliedActionId) {
        run {
            // `return@run` leaves only the `run` block, so a missing applied action is reported
            // but `onFinish` below still closes the screen. When the action is found, the click
            // event is sent first and the screen closes afterwards.
            val action = args.appliedActions.find { it.id == actionId }.getOrSend { return@run }
            appliedActionClickEventSubject.sendEvent(AttachmentAppliedActionClickEvent(attachmentModel, action))
        }
        onFinish()
    }

    private fun openSignatureScreen(stateProvider: () -> AttachmentDetailsState) {
        // Uses the redaction UUID of the loaded model's id, or of `args.attachmentId` when no
        // model is loaded yet.
        val attachmentId = attachmentId(stateProvider).diskRedactionUuid.getOrSend { return }
        val extraData = SignatureListArgs(attachmentId, blObjectName)
        val label = AttachmentDetailsLabel.ShowSignatureListScreen(extraData)
        send(label)
    }

    /**
     * Returns the value, or reports its absence (throws in debug builds, logs otherwise) and calls [onAbsent].
     */
    private inline fun <T : Any> T?.getOrSend(onAbsent: () -> Nothing): T {
        // Because `onAbsent` returns `Nothing` and the function is inline, callers can pass
        // `return` or `return@label` to leave their own scope. In debug builds the exception is
        // thrown before `onAbsent` runs, so the caller's fallback only runs in release builds.
        return this ?: run {
            val exception = IllegalArgumentException("Required value was null")
            if (isDebug()) {
                throw exception
            } else {
                Timber.e(exception)
            }
            return onAbsent()
        }
    }

    private fun requireAttachmentDetailsModel(stateProvider: () -> AttachmentDetailsState): AttachmentDetailsModel? =
        stateProvider().attachmentDetailsModel.getOrSend {
            onError(IllegalStateException())
            return null
        }

    private fun subscribeToAttachmentEvents(stateProvider: () -> AttachmentDetailsState) {
        // The id is taken once at subscription time; every filter below compares against this
        // snapshot, not against later state.
        val attachmentId = attachmentId(stateProvider)

        AttachmentEventManager.eventSubject
            .ofType(AttachmentRenamedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.id.equalsByLocalIds(attachmentId) }
            .subscribe { updateModel(stateProvider, fromCache = true) }
            .storeIn(attachmentEventsDisposable)

        // Moved and deleted events list several ids, so membership of this attachment's localUuid
        // closes the screen.
        AttachmentEventManager.eventSubject
            .ofType(AttachmentsMovedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.localIds.contains(attachmentId.localUuid) }
            .subscribe { onFinish() }
            .storeIn(attachmentEventsDisposable)

        // Same rule as the move filter: the screen closes when the deleted ids include this
        // attachment's local UUID.
        AttachmentEventManager.eventSubject
            .ofType(AttachmentDeletedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.localIds.contains(attachmentId.localUuid) }
            .subscribe { onFinish() }
            .storeIn(attachmentEventsDisposable)

        AttachmentEventManager.eventSubject
            .ofType(AttachmentSignedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.id.equalsByLocalIds(attachmentId) }
            .subscribe { updateModel(stateProvider, fromCache = false, afterUpdate = false) }
            .storeIn(attachmentEventsDisposable)

        AttachmentEventManager.eventSubject
            .ofType(AttachmentLinkCopiedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.id.equalsByLocalIds(attachmentId) }
            .subscribe { send(AttachmentDetailsLabel.CloseLinkScreen) }
            .storeIn(attachmentEventsDisposable)

        AttachmentEventManager.eventSubject
            .ofType(AttachmentLocalActionPerformedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.id.equalsByLocalIds(attachmentId) }
            .delay(100, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onFinish() }
            .storeIn(attachmentEventsDisposable)
    }

    private fun subscribeToUpdateModelEvent(stateProvider: () -> AttachmentDetailsState) {
        // Cancelling first keeps exactly one collector alive when the action is executed again.
        controllerEventsJob?.cancel()
        controllerEventsJob = args.readAttachmentModelService
            .createUpdateEvent()
            .onEach {
                // Each emitted value is compared with the disk UUID from current state, read per
                // emission. A match reloads from cache and then broadcasts
                // `AttachmentUpdatedEvent`.
                if (it == attachmentId(stateProvider).diskUuid) {
                    updateModel(stateProvider, fromCache = true, afterUpdate = true)
                }
            }
            .launchIn(scope)
    }

    private fun attachmentId(stateProvider: () -> AttachmentDetailsState): AttachmentId {
        // The loaded model's id is preferred over the id the screen was opened with.
        return stateProvider().attachmentDetailsModel?.attachmentModel?.id ?: args.attachmentId
    }

    /**
     * Loads the model off the caller's path in `scope`. A null result ends the coroutine without
     * any message. A thrown exception becomes an `ErrorOccurred` message.
     */
    private fun updateModel(stateProvider: () -> AttachmentDetailsState, fromCache: Boolean, afterUpdate: Boolean = false) {
        scope.launch {
            runCatching {
                val attachmentModel = args.readAttachmentModelService
                    .readAttachmentModel(attachmentId(stateProvider), fromCache)
                    ?: return@launch
                onLoadSuccess(attachmentModel)
                // Only the update-flow path sets this flag, so the broadcast tells other listeners
                // that this attachment changed.
                if (afterUpdate) {
                    AttachmentEventManager.sendEvent(AttachmentUpdatedEvent(attachmentModel))
                }
            }.onFailure {
                onError(it)
            }
        }
    }

    private fun onLoadSuccess(attachmentModel: AttachmentModel) {
        // Every field of `AttachmentDetailsModel` is derived from the loaded model by the
        // extension helpers at the end of this class.
        send(
            message = AttachmentDetailsMessage.AttachmentDetailsModelUpdated(
                AttachmentDetailsModel(
                    attachmentModel = attachmentModel,
                    date = attachmentModel.date(),
                    size = attachmentModel.size(),
                    isSignByMe = attachmentModel.isSignByMe(),
                    isSignByOther = attachmentModel.isSignByOther(),
                    defAllowedActions = attachmentModel.defAllowedActions(),
                    appliedAllowedActions = attachmentModel.appliedAllowedActions()
                )
            )
        )
    }

    private fun onError(throwable: Throwable) {
        send(AttachmentDetailsMessage.ErrorOccurred(throwable))
    }

    private fun onFinish() {
        send(AttachmentDetailsLabel.Finish)
    }

    override fun dispose() {
        // The base `dispose` cancels `scope`, which also stops `controllerEventsJob` and any
        // pending `send` coroutines; the Rx subscriptions are released separately.
        super.dispose()
        attachmentEventsDisposable.dispose()
        controllerEventsSubscription?.disable()
        controllerEventsSubscription = null
        loadingDisposable.dispose()
    }

    private fun send(message: AttachmentDetailsMessage) {
        // Each send is its own coroutine on `Dispatchers.Main`, so callers on any thread can use
        // it and `dispatch` always runs on the main thread.
        scope.launch(Dispatchers.Main) {
            dispatch(message)
        }
    }

    private fun send(label: AttachmentDetailsLabel) {
        // Labels follow the same main-thread rule as messages, through `publish` instead of
        // `dispatch`.
        scope.launch(Dispatchers.Main) {
            publish(label)
        }
    }

    private fun AttachmentModel.size(): Long? =
        when {
            // An empty folder shows no size: a folder with size 0 gives null, while a file of size
            // 1024 that passes `isValidSize` gives 1024. Models that are not `AttachmentSizeModel`
            // give null.
            this is AttachmentSizeModel && type == FileUtil.FileType.FOLDER && size == 0L -> null
            this is AttachmentSizeModel && isValidSize -> size
            else -> null
        }

    private fun AttachmentModel.date(): Date? =
        (this as? AttachmentEdoModel)?.modifyDate

    private fun AttachmentModel.isSignByMe(): Boolean =
        (this as? AttachmentFlagsModel)?.flags?.contains(AttachmentFlag.SIGNED_BY_ME) ?: false

    private fun AttachmentModel.isSignByOther(): Boolean =
        (this as? AttachmentFlagsModel)?.flags?.contains(AttachmentFlag.SIGNED_BY_OTHERS) ?: false

    private fun AttachmentModel.defAllowedActions(): Set<AttachmentActionType> {
        val attachmentEdoModel = this as? AttachmentEdoModel ?: return emptySet()
        // Works on a mutable copy of the allowed types and removes each action whose dependency is
        // absent. For example, {RENAME, DISCUSS, MOVE} with no conversation provider but a move
        // factory becomes {RENAME, MOVE}. A null list, or a model that is not an EDO model, gives
        // an empty set.
        return attachmentEdoModel.allowedActionsTypes?.toMutableSet()?.apply {
            if (conversationProvider == null) {
                remove(AttachmentActionType.DISCUSS)
            }
            if (args.moveScreenIntentFactory == null) {
                remove(AttachmentActionType.MOVE)
            }
            if (signingProvider == null) {
                remove(AttachmentActionType.SIGN)
            }
            if (args.deleteService == null) {
                remove(AttachmentActionType.DELETE)
            }
        } ?: emptySet()
    }

    private fun AttachmentModel.appliedAllowedActions(): Set<AttachmentDetailsAppliedAction> {
        val attachmentEdoModel = this as? AttachmentEdoModel ?: return emptySet()
        // Keeps, in their configured order, the applied actions whose `isVisible` accepts this EDO
        // model.
        return buildSet {
            args.appliedActions.forEach { action ->
                if (action.isVisible(attachmentEdoModel)) {
                    add(action)
                }
            }
        }
    }
}
