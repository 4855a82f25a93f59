/*
 * Runs the business logic of the nomenclature card store by turning intents and the start action
 * into reducer messages (dispatch) and one-off UI labels (publish). At start it subscribes to
 * network state, permissions and data refresh events, then loads the card on the io dispatcher and
 * reports CardOpened on the ui dispatcher. Intents read the current content, which is Edit (with
 * initNom and currentNom) or View (with nomenclature), take the item or its uuid from it, and
 * launch data source calls in scope, mapping failures to notifications. Saving dispatches
 * Saving(true) before the request and Saving(false) on failure, and a save request returns at once
 * while state.isSaving is set.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.catalog.generated.CatalogStatistics
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureValidationError
import ru.gardetra.sbis.catalog_card.nom.model.toNomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.Intent
import ru.gardetra.sbis.catalog_card.nom.view.isNullOrZero
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NotFoundException
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.review.decl.ReviewFeature
import timber.log.Timber

/**
 * Исполнитель бизнес-логики карточки номенклатуры
 *
 * @param dispatchers - диспатчеры
 * @param dataSource - источник данных
 */
internal class NomenclatureCardExecutor @Inject constructor(
    internal val dispatchers: DispatcherProvider,
    internal val dataSource: NomenclatureCardDataSource,
    private val networkUtils: NetworkUtils,
    internal val reviewFeature: ReviewFeature?,
    private val catalogStatistics: (CatalogStatistics) -> Unit
) : CoroutineExecutor<
    NomenclatureCardStore.Intent,
    NomenclatureCardExecutor.Action,
    NomenclatureCardStore.State,
    NomenclatureCardReducer.Msg,
    NomenclatureCardStore.Label>(dispatchers.ui) {
    /**
     * Internal and public share links last fetched, tagged with the item id they belong to;
     * shareLink reuses them only when the id matches, so sharing another item never shows its
     * predecessor's links. Null until the first share finishes.
     */
    private var linksCache: LinksCache? = null

    /**
     * Logs uncaught failures of the coroutines launched with it, so a failed refresh, status
     * change, link fetch or draft removal ends that coroutine with a log line.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    /**
     * Registers the three subscriptions in scope, then runs the start action on io; CardOpened is
     * dispatched on ui only after runAction returns, so if runAction throws that message is not
     * sent.
     */
    override fun executeAction(action: Action) {
        // A reference to the state getter rather than a snapshot, so the refresh subscription
        // reads the content that is current at each event.
        val getState = ::state
        subscribes()
        subscribesToUpdateNomenclature(getState)
        scope.launch(dispatchers.io) {
            runAction(action)
            withContext(dispatchers.ui) {
                dispatch(NomenclatureCardReducer.Msg.CardOpened)
            }
        }
    }

    /**
     * Every branch reads the state at the moment the intent arrives.
     */
    override fun executeIntent(intent: Intent) {
        val getState = ::state
        when (intent) {
            is Intent.Close -> {
                val content = getState().content
                when {
                    // Unsaved edits in Edit mode are not discarded silently: the user is asked
                    // first via AlertDialogSaveChanges.
                    content is NomenclatureCardStore.Content.Edit && content.hasChanges -> {
                        publish(NomenclatureCardStore.Label.AlertDialogSaveChanges)
                    }
                    else -> {
                        // close also deletes an unsaved draft before publishing CloseCard.
                        close(getState())
                    }
                }
            }
            is Intent.CloseWithoutSave -> {
                close(getState())
            }
            Intent.ChangeEditMode -> {
                val content = getState().content
                if (content is NomenclatureCardStore.Content.Edit) {
                    // Runs only after a successful save or when there is nothing to save; it
                    // switches to view mode, then launches the optional review prompt. The
                    // Unit.also wrapper makes the lambda return Unit instead of the launched Job,
                    // so it fits afterSave's () -> Unit type.
                    val onSave = {
                        dispatch(NomenclatureCardReducer.Msg.EnableViewMode)
                        Unit.also {
                            scope.launch {
                                reviewFeature?.show()
                            }
                        }
                    }
                    // Leaving edit mode goes only through a save, so a validation or save failure
                    // keeps the card in edit mode.
                    saveNomenclature(content, onSave)
                } else if (content is NomenclatureCardStore.Content.View) {
                    dispatch(NomenclatureCardReducer.Msg.EnableEditMode)
                }
            }
            is Intent.NomenclatureChanged -> {
                dispatch(NomenclatureCardReducer.Msg.NomenclatureChanged(intent.nomenclature))
            }
            is Intent.ClickMenuItem -> {
                handle(intent.item, getState())
            }
            is Intent.StatusChange -> {
                // Status, move and remove all take the uuid from currentNom in Edit or from
                // nomenclature in View; any other content leaves uuid null and the intent is
                // dropped without a message.
                val content = getState().content
                var uuid: UUID? = null
                if (content is NomenclatureCardStore.Content.Edit) {
                    uuid = content.currentNom.uuid
                } else if (content is NomenclatureCardStore.Content.View) {
                    uuid = content.nomenclature.uuid
                }
                if (uuid != null) {
                    changeStatus(intent.status, uuid)
                }
            }
            is Intent.MoveToFolder -> {
                // Same uuid lookup as StatusChange; a null folderId is passed through unchanged to
                // the data source.
                val content = getState().content
                var uuid: UUID? = null
                if (content is NomenclatureCardStore.Content.Edit) {
                    uuid = content.currentNom.uuid
                } else if (content is NomenclatureCardStore.Content.View) {
                    uuid = content.nomenclature.uuid
                }
                if (uuid != null) {
                    moveToFolder(uuid, intent.folderId)
                }
            }
            is Intent.SaveAndClose -> {
                // Edit content closes only after the save succeeds; View or any other content
                // closes directly, and close deletes nothing there because only an Edit draft is
                // removed.
                val content = getState().content
                if (content is NomenclatureCardStore.Content.Edit) {
                    val onSave = {
                        publish(NomenclatureCardStore.Label.CloseCard)
                    }
                    saveNomenclature(content, onSave)
                } else {
                    close(getState())
                }
            }
            is Intent.ConfirmRemove -> {
                // Same uuid lookup; removal records its statistic before the request.
                val content = getState().content
                var uuid: UUID? = null
                if (content is NomenclatureCardStore.Content.Edit) {
                    uuid = content.currentNom.uuid
                } else if (content is NomenclatureCardStore.Content.View) {
                    uuid = content.nomenclature.uuid
                }
                if (uuid != null) {
                    removeNomenclature(uuid)
                }
            }
            is Intent.ClickAddButton -> {
                publish(NomenclatureCardStore.Label.ShowAddMenu(intent.actions))
            }
        }
    }

    /**
     * Both flows live in scope for the executor's lifetime. catch only logs, and an error ends
     * that flow's collection, so later network or permission changes are no longer dispatched.
     */
    private fun subscribes() {
        networkUtils.networkStateObservable()
            .asFlow()
            .onEach {
                // The emitted value is ignored: each emission only triggers a fresh isConnected()
                // read, and the message carries that result.
                dispatch(NomenclatureCardReducer.Msg.NetworkState(networkUtils.isConnected()))
            }
            .catch { e ->
                Timber.e(e)
            }
            .launchIn(scope)

        dataSource.getPermissionsFlow()
            .onEach {
                dispatch(NomenclatureCardReducer.Msg.Permissions(it))
            }
            .catch { e ->
                Timber.e(e)
            }
            .launchIn(scope)
    }

    /**
     * Reloads the open item when the data layer signals a refresh: DependRefresh fetches with
     * isRefresh true, Refresh fetches with isRefresh false only when isStopSync is set, and every
     * other event is ignored.
     */
    private fun subscribesToUpdateNomenclature(getState: () -> NomenclatureCardStore.State) {
        dataSource.observeDataRefreshEvent()
            .asFlow()
            .onEach { refreshEvent ->
                val uuid = getCurrentUuid(getState()) ?: return@onEach
                when (refreshEvent) {
                    is CatalogListDataSource.DataRefreshEvent.DependRefresh -> {
                        refresh(uuid, true)
                    }
                    is CatalogListDataSource.DataRefreshEvent.Refresh -> {
                        if (refreshEvent.isStopSync) {
                            refresh(uuid, false)
                        }
                    }
                    else -> { /* NOP */
                    }
                }
            }
            .catch { e ->
                Timber.e(e)
            }
            .launchIn(scope)
    }

    /**
     * Runs on the scope's ui dispatcher; a null fetch result dispatches nothing, and an exception
     * is only logged by exceptionHandler.
     */
    private fun refresh(uuid: UUID, force: Boolean) {
        scope.launch(exceptionHandler) {
            val nomenclature = dataSource.fetchNomenclature(
                nomId = NomenclatureCardId.Uuid(uuid),
                isRefresh = force
            ) ?: return@launch
            dispatch(NomenclatureCardReducer.Msg.NomenclatureRefresh(nomenclature))
        }
    }

    /**
     * Same Edit/View uuid rule as the intents; any other content yields null.
     */
    private fun getCurrentUuid(state: NomenclatureCardStore.State): UUID? {
        return when (val content = state.content) {
            is NomenclatureCardStore.Content.Edit -> content.currentNom.uuid
            is NomenclatureCardStore.Content.View -> content.nomenclature.uuid
            else -> null
        }
    }

    /**
     * Three outcomes: nothing to save reports initNom as saved, a validation failure publishes
     * FailureSaveChanges, otherwise the update runs on io. afterSave runs on ui only for the
     * unchanged and the successfully saved cases, never after a failure.
     */
    private fun saveNomenclature(
        state: NomenclatureCardStore.Content.Edit,
        afterSave: (() -> Unit)? = null
    ) {
        // A save already in progress turns later requests into no-ops, so a repeated tap cannot
        // start a second update.
        if (state.isSaving) return

        // если изменений нет и это не черновик, то сохранять нечего
        if (!state.hasChanges && !state.isDraft) {
            // A draft never takes this path, so an untouched draft is still validated and sent to
            // the update.
            dispatch(NomenclatureCardReducer.Msg.NomenclatureSaved(state.initNom))
            afterSave?.invoke()
        } else if (!validateNomenclature(state.currentNom)) {
            publish(NomenclatureCardStore.Label.FailureSaveChanges)
        } else {
            // Progress is shown and the card is marked as saving before the save starts; the
            // handlers below hide it on failure or cancellation, and a failure clears the mark.
            publish(NomenclatureCardStore.Label.ShowProgress(true))
            dispatch(NomenclatureCardReducer.Msg.Saving(true))
            scope.launch(
                context = dispatchers.io + exceptionHandler
            ) {
                try {
                    // A null result from the update falls back to the edited item, so the card is
                    // marked saved with what the user entered.
                    val nomenclature = dataSource.updateNomenclatureRx(state.currentNom) ?: state.currentNom
                    // Messages, labels and afterSave run back on ui, the dispatcher the executor
                    // was created with.
                    withContext(context = dispatchers.ui) {
                        dispatch(
                            NomenclatureCardReducer.Msg.NomenclatureSaved(
                                nomenclature = nomenclature
                            )
                        )
                        afterSave?.invoke()
                    }
                } catch (e: CancellationException) {
                    // NonCancellable lets the progress label still be published while the
                    // coroutine is being cancelled; rethrowing keeps the cancellation propagating.
                    withContext(context = NonCancellable + dispatchers.ui) {
                        publish(NomenclatureCardStore.Label.ShowProgress(false))
                    }
                    throw e
                } catch (e: Throwable) {
                    withContext(context = dispatchers.ui) {
                        publish(NomenclatureCardStore.Label.ShowProgress(false))
                        dispatch(NomenclatureCardReducer.Msg.Saving(false))
                        // A null mapping means no user message exists for this error, so it is
                        // only logged.
                        e.toNomenclatureNotification()?.also {
                            send(it)
                        } ?: run {
                            Timber.e(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Валидация номенклатуры перед сохранением
     */
    private fun validateNomenclature(nomenclature: Nomenclature): Boolean {
        // Checks run in order and stop at the first failure, each reporting its own label or
        // notification: blank name, missing price where the category requires one, then the two
        // alcohol rules.
        when {
            nomenclature.name.isBlank() -> {
                publish(NomenclatureCardStore.Label.ShowValidationError(NomenclatureValidationError.NameRequired))
                return false
            }
            // Applies only when nomType and its category are present and the category requires a
            // price.
            nomenclature.nomType?.category?.isRequiredPrice == true && nomenclature.price.isNullOrZero() -> {
                publish(NomenclatureCardStore.Label.ShowValidationError(NomenclatureValidationError.PriceRequired))
                return false
            }
            else -> {
                // Example: an item in an ALCOHOLIC category for which hasCloudId() is false stops
                // here even if its codes include an EGAIS one.
                val categoryHasAlcohol = nomenclature.categoryModel?.subAccounting == SubAccounting.ALCOHOLIC
                if (!nomenclature.hasCloudId() && categoryHasAlcohol) {
                    send(NomenclatureNotification.RestrictAlcoholic)
                    return false
                }

                // A null codesList counts as having no EGAIS code.
                val hasEgais = nomenclature.codesList?.any { it.type == BarcodeType.EGAIS } == true
                if (categoryHasAlcohol && !hasEgais) {
                    send(NomenclatureNotification.RequireEGAISForAlcoholic)
                    return false
                }
            }
        }
        return true
    }

    /**
     * The statistic is sent before the request, so it is recorded even if removal fails. A null
     * response becomes NotFoundException and takes the failure route; a true result closes the
     * card, first showing userMsg as an archive notice when it is non-empty, and a false result
     * shows notDelUserMsg.
     */
    private fun removeNomenclature(nomId: UUID) {
        sendStatistic(action = CatalogStatistics.NOMENCLATURE_DELETE)
        scope.launch {
            runCatching {
                dataSource.remove(nomId)
            }.mapCatching { it ?: throw NotFoundException() }.onSuccess { result ->
                when {
                    result.result -> {
                        when {
                            result.userMsg.isNotEmpty() ->
                                send(NomenclatureNotification.MovedToArchive(result.userMsg))
                        }
                        publish(NomenclatureCardStore.Label.CloseCard)
                    }
                    else -> send(NomenclatureNotification.DeleteError(result.notDelUserMsg))
                }
            }.onFailure { e ->
                e.toNomenclatureNotification()?.also { send(it) }
            }
        }
    }

    /**
     * Moves this single item; success only shows a notification and the card stays open, and a
     * failure without a mapped notification shows nothing.
     */
    private fun moveToFolder(nomId: UUID, folderId: UUID?) {
        sendStatistic(action = CatalogStatistics.NOMENCLATURE_MOVE)
        scope.launch {
            dataSource.moveNomenclatures(
                uuids = listOf(nomId),
                folder = folderId
            ).onSuccess {
                send(NomenclatureNotification.MovedSuccessfully)
            }.onFailure { e ->
                e.toNomenclatureNotification()?.also { send(it) }
            }
        }
    }

    /**
     * Cancellation is rethrown so it is not turned into a notification; other errors are mapped,
     * and unmapped ones show nothing. Nothing is dispatched on success.
     */
    private fun changeStatus(state: SalePublicationStateEnum, uuid: UUID) {
        scope.launch(exceptionHandler) {
            try {
                dataSource.setNomenclatureSalePublicationState(
                    uuid,
                    state
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.toNomenclatureNotification()?.run {
                    send(this)
                }
            }
        }
    }

    /**
     * Menu items need Edit or View content; any other content ignores the click. Share and Report
     * also need the numeric id and do nothing while it is null.
     */
    private fun handle(item: NomenclatureMenuItem, state: NomenclatureCardStore.State) {
        val nom = when (val content = state.content) {
            is NomenclatureCardStore.Content.Edit -> content.currentNom
            is NomenclatureCardStore.Content.View -> content.nomenclature
            else -> return
        }

        when (item) {
            NomenclatureMenuItem.Remove -> {
                publish(NomenclatureCardStore.Label.AlertDialogRemove)
            }
            NomenclatureMenuItem.MoveToFolder -> {
                publish(NomenclatureCardStore.Label.ShowCatalogSelect(true, rootItemAvailable = true))
            }
            NomenclatureMenuItem.Share -> {
                nom.id?.also {
                    shareLink(it)
                }
            }
            is NomenclatureMenuItem.Status -> {
                // Only forwards the selected status to the UI; no request is made here.
                publish(NomenclatureCardStore.Label.ChangeStatus(item.status))
            }
            is NomenclatureMenuItem.Report -> {
                nom.id?.also {
                    sendStatistic(action = CatalogStatistics.NOMENCLATURE_OPEN_OFD)
                    publish(NomenclatureCardStore.Label.ShowReports(it))
                }
            }
        }
    }

    /**
     * Cached links for the same id are published at once; otherwise both links are fetched in
     * order, failures are logged and dropped, blank strings become null, and the pair is cached
     * even when both are null. Example: sharing id 5 twice fetches once; sharing 5 then 7 fetches
     * twice and replaces the cache.
     */
    private fun shareLink(nomId: Long) {
        linksCache?.takeIf { it.nomId == nomId }?.let {
            publish(NomenclatureCardStore.Label.ShareLink(it.internal, it.external))
            return
        }
        scope.launch(exceptionHandler) {
            var internal = dataSource.getLink(id = nomId)
                .onFailure { Timber.d(it) }
                .getOrNull()
                ?.let { if (it.isNotBlank()) it else null }
            var public = dataSource.getPublicLink(id = nomId)
                .onFailure { Timber.d(it) }
                .getOrNull()
                ?.let { if (it.isNotBlank()) it else null }
            // Written from the coroutine on the scope's ui dispatcher, the same context the cache
            // check in shareLink runs in.
            linksCache = LinksCache(
                nomId = nomId,
                internal = internal,
                external = public
            )
            publish(NomenclatureCardStore.Label.ShareLink(internal, public))
        }
    }

    /**
     * A draft in Edit mode is removed in the background without waiting, and the card closes at
     * once; a removal error is only logged.
     */
    private fun close(state: NomenclatureCardStore.State) {
        val content = state.content
        if (content is NomenclatureCardStore.Content.Edit && content.isDraft) {
            scope.launch(exceptionHandler) {
                dataSource.remove(content.currentNom.uuid)
            }
        }
        publish(NomenclatureCardStore.Label.CloseCard)
    }

    /**
     * Отправить уведомление
     * @param notification - модель уведомления
     */
    internal fun send(notification: NomenclatureNotification) {
        publish(NomenclatureCardStore.Label.ShowNotification(notification))
    }

    /**
     * Reports the event on io in its own coroutine with its own logging handler, so a failing
     * callback neither blocks nor fails the caller.
     */
    internal fun sendStatistic(action: CatalogStatistics) {
        scope.launch(
            context = dispatchers.io + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        ) {
            catalogStatistics(action)
        }
    }

    /**
     * Exposes the inherited dispatch to callers outside the class.
     */
    internal fun dispatchMessage(message: NomenclatureCardReducer.Msg) = dispatch(message)

    /**
     * Exposes the inherited publish to callers outside the class.
     */
    internal fun publishLabel(label: NomenclatureCardStore.Label) = publish(label)

    /**
     * Start parameters handed to executeAction.
     */
    data class Action(
        val params: NomenclatureCardParams
    )

    /**
     * Share links fetched for nomId; either may be null when its fetch failed or returned a blank
     * string.
     */
    data class LinksCache(
        val nomId: Long,
        val internal: String?,
        val external: String?
    )
}
