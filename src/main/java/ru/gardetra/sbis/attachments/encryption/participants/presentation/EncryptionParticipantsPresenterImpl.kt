/*
 * Loads the participants of one attachment through listCommand and keeps the last outcome in
 * participants and stub, so a view attached again is redrawn from memory instead of reloading.
 * attachView shows that cached outcome or starts the first load, detachView drops the view,
 * onRefresh reloads through refresh, and onDestroy cancels the load. Results arrive on the main
 * thread and reach the view only while one is attached.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Презентер экрана участников шифрования: читает участников вложения из фильтра [uiFilter] командой
 * [listCommand]; пустой список и ошибка чтения показываются заглушкой, без сети - заглушкой о сети.
 */
internal class EncryptionParticipantsPresenterImpl @Inject constructor(
    private val subscriptionManager: SubscriptionManager,
    private val networkUtils: NetworkUtils,
    private val uiFilter: EncryptionParticipantsUiFilter,
    private val listCommand: ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>
) : EncryptionParticipantsPresenter {

    private var view: EncryptionParticipantsView? = null
    private var participants: List<EncryptionParticipantVM>? = null
    /**
     * When set, show draws this stub instead of the list; it is set for an empty result or for any
     * load error.
     */
    private var stub: StubViewContent? = null
    private var loading: Disposable? = null

    override fun attachView(view: EncryptionParticipantsView) {
        this.view = view
        subscriptionManager.resume()
        // If a load is in flight and no result has come yet, neither branch runs, and the pending
        // callback shows the result on this view.
        when {
            participants != null -> show(view)
            loading == null -> load(listCommand.list(uiFilter.build()))
        }
    }

    override fun detachView() {
        subscriptionManager.pause()
        view = null
    }

    override fun onRefresh() = load(listCommand.refresh(uiFilter.build()))

    override fun onDestroy() {
        loading?.dispose()
        loading = null
        subscriptionManager.dispose()
    }

    private fun load(source: Observable<PagedListResult<EncryptionParticipantVM>>) {
        // Cancelling the previous load keeps an older, slower request from overwriting a refresh.
        loading?.dispose()
        loading = source
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    participants = result.dataList
                    // Example: 0 items sets the NO_DATA stub, and 3 items clear it so the list is
                    // shown.
                    stub = if (result.dataList.isEmpty()) StubViewCase.NO_DATA.content else null
                    view?.let(::show)
                },
                {
                    // A non-null list makes a later attachView redraw this stub rather than load
                    // again.
                    participants = emptyList()
                    stub = if (networkUtils.isConnected) {
                        StubViewCase.SERVICE_UNAVAILABLE.content
                    } else {
                        StubViewCase.NO_CONNECTION.content
                    }
                    view?.let(::show)
                }
            )
    }

    private fun show(view: EncryptionParticipantsView) {
        // let returns Unit when a stub exists, so the list is drawn only when stub is null.
        stub?.let(view::showStub) ?: view.showParticipants(participants.orEmpty())
    }
}
