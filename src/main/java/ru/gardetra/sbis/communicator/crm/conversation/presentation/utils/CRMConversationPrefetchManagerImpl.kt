/*
 * Prefetches the first page of a CRM consultation's messages, its conversation data and, for
 * operators, greetings, so that a screen opening later can reuse them instead of loading again.
 * prefetch builds both loads as shared, replaying observables and stores them with the keys they
 * were built for; the returned Completable subscribes to both and so starts them.
 * prefetchListCommand, alterLoadConversationData and alterGreetingsList each hand their stored
 * part over once, only when the caller's key matches, and then forget it. All three, like
 * prefetch, are synchronized on the instance, while clear drops every stored part and cancels the
 * greetings coroutine.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.lang3.builder.EqualsBuilder

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CommunicatorMessageMaxCountCalculator
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.data.model.crud.CRMConversationFilter
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.utils.toConsultationChatType
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Реализация менеджера предварительных загрузок данных для CRM диалогов
 *
 * @property conversationDataInteractor интерактор для получения данных диалога
 * @property themeRepository репозиторий тем
 * @property crmConversationRepository репозиторий сообщений
 * @property quickReplyCollectionProvider поставщик провайдера коллекции быстрых ответов
 * @property crmMessageMapper маппер сообщений
 *
 * @see CRMConversationPrefetchManager
 *
 * @constructor создает экземпляр [CRMConversationPrefetchManagerImpl]
 */
class CRMConversationPrefetchManagerImpl @Inject constructor(
    private val conversationDataInteractor: CRMConversationDataInteractor,
    private val themeRepository: ThemeRepository,
    private val crmConversationRepository: CRMConversationRepository,
    private val quickReplyCollectionProvider: DependencyProvider<QuickReplyCollectionProvider>,
    private val crmMessageMapper: CRMMessageMapper
) : CRMConversationPrefetchManager {

    // Основные данные

    private var prefetchFilter: MessageFilter? = null
    /**
     * Shared message load from the last prefetch, taken by prefetchListCommand; set together with
     * prefetchFilter.
     */
    private var prefetchRefreshObservable: Observable<PagedListResult<CRMConversationMessage>>? = null
    /**
     * Written in doOnNext on an Rx thread and read under the lock, hence volatile; non-null once
     * the first page has arrived.
     */
    @Volatile
    private var prefetchRefreshResult: PagedListResult<CRMConversationMessage>? = null
    /**
     * Disposable seen in doOnSubscribe; prefetchListCommand hands nothing over while it is null or
     * disposed.
     */
    private var prefetchRefreshSubscription: Disposable? = null

    // Данные для предзагрузки задачи консультации

    private var prefetchDataObservable: Observable<CRMConversationInteractor.CRMConversationDataResult>? = null
    /**
     * Written from the conversation data stream in doOnNext, read later in
     * alterLoadConversationData.
     */
    @Volatile
    private var prefetchDataResult: CRMConversationInteractor.CRMConversationDataResult? = null
    /**
     * Null until the Completable from prefetch is subscribed, so alterLoadConversationData returns
     * null before that.
     */
    private var prefetchDataSubscription: Disposable? = null
    /**
     * Key of the data prefetch, written by loadConversationData when the stream is built, not when
     * data arrives.
     */
    private var prefetchDataFilter: CRMConversationDataFilter? = null

    // Данные для предзагрузки приветствия

    private val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only the latest greetings job is kept; prefetch cancels the previous one before launching a
     * new one.
     */
    private var greetingsJob: Job? = null
    /**
     * Идентификатор папки быстрых ответов, из которого берется текст приветствия. Если этот идентификатор либо еще не
     * был получен, либо уже был использован, это поле содержит null.
     */
    private var prefetchFolderIdForGreetings: UUID? = null
    /**
     * Предварительно загруженные данные для приветствия. Если предварительная загрузка еще не начата, либо если данные
     * уже были использованы, это поле содержит null.
     */
    @Volatile
    private var prefetchGreetings: List<GreetingModel>? = null

    @Synchronized
    override fun prefetch(consultationUuid: UUID, useCase: CRMConsultationCase): Completable {
        // Results of an earlier prefetch are dropped first, so a stale result cannot be replayed
        // for the new consultation.
        prefetchRefreshResult = null
        prefetchDataResult = null
        prefetchDataSubscription = null

        // Page size of the initial load; the same count goes into the query as itemsCount.
        val pageSize = CommunicatorMessageMaxCountCalculator.calculateMaxItemsCountForInitialLoading(false)
        val filter = CRMConversationFilter().apply {
            coreConversationInfo = CRMCoreConversationInfo(useCase = useCase)
            themeUuid = consultationUuid
        }
        // itemsCount returns the base builder type, so it is cast back to reach requestId; the !!
        // throws if the builder is of another type.
        val query = (filter.queryBuilder()
            .direction(QueryDirection.TO_OLDER)
            .inclusive(true)
            .itemsCount(pageSize) as? CRMConversationFilter.CRMConversationFilterBuilder)!!
            .requestId(INITIAL_LOADING_REQUEST_ID)
            .build()
        // Smart-casts query for the rest of the method; throws ClassCastException if the built
        // query is not a MessageFilter.
        query as MessageFilter
        // Also overwrites prefetchDataFilter as a side effect, so the data key always matches the
        // arguments used here.
        val observableData = loadConversationData(
            viewId = (useCase as? CRMConsultationCase.Operator)?.viewId,
            consultationUuid = useCase.originUuid,
            refresh = true,
            chatType = useCase.toConsultationChatType()
        )
            .doOnNext { prefetchDataResult = it }
            .observeOn(AndroidSchedulers.mainThread())
            .replay(1).refCount()
            .doOnSubscribe { prefetchDataSubscription = it }
        // replay(1).refCount() lets the Completable and a later consumer share one list call; a
        // late subscriber gets the replayed page while the shared subscription is alive.
        val observableRefresh = prefetchMessages(query)
            .doOnNext { prefetchRefreshResult = it }
            .replay(1).refCount()
            .doOnSubscribe { prefetchRefreshSubscription = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Greetings are prefetched only for operator cases; other cases keep any previous
        // greetings state.
        if (useCase is CRMConsultationCase.Operator) {
            prefetchFolderIdForGreetings = useCase.folderIdForGreetings
            prefetchGreetings = null
            greetingsJob?.cancel()
            greetingsJob = managerScope.launch {
                // Runs on IO; the result is written to the volatile field without taking the lock.
                prefetchGreetings = prefetchGreetingsList(useCase.folderIdForGreetings)
            }
        }
        prefetchFilter = query
        prefetchDataObservable = observableData
        prefetchRefreshObservable = observableRefresh
        // Subscribing starts both cold loads; the Completable finishes when both streams complete
        // and fails if either fails.
        return Observable.combineLatest(observableData, observableRefresh, { _, _ -> })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElements()
    }

    /**
     * One-shot handover of greetings. Example: after prefetch with folder A, calling with A
     * returns the loaded list, or an empty list if the job has not finished, and clears the state;
     * calling with B returns null and keeps it.
     */
    @Synchronized
    fun alterGreetingsList(folderId: UUID): List<GreetingModel>? {
        var result: List<GreetingModel>? = null
        if (prefetchFolderIdForGreetings == folderId) {
            result = prefetchGreetings ?: emptyList()
            prefetchFolderIdForGreetings = null
            prefetchGreetings = null
        }
        return result
    }

    /**
     * Not synchronized. cancelChildren stops the greetings coroutine but keeps managerScope usable
     * for the next prefetch.
     */
    override fun clear() {
        prefetchRefreshObservable = null
        prefetchFilter = null
        prefetchRefreshResult = null
        prefetchDataObservable = null
        prefetchDataSubscription = null
        prefetchDataFilter = null
        prefetchDataResult = null
        managerScope.coroutineContext.cancelChildren()
        greetingsJob = null
        prefetchFolderIdForGreetings = null
        prefetchGreetings = null
    }

    /**
     * True only while the last prefetch was for this consultation and its data stream has not yet
     * been taken or cleared.
     */
    override fun isReady(consultation: UUID): Boolean   {
        return prefetchFilter?.themeId == consultation && prefetchDataObservable != null
    }

    /**
     * Only themeId, fromUuid and direction are compared; itemsCount, inclusive and requestId do
     * not affect a match.
     */
    private fun isFiltersEquals(filter1: MessageFilter, filter2: MessageFilter): Boolean {
        return EqualsBuilder()
            .append(filter1.themeId, filter2.themeId)
            .append(filter1.fromUuid, filter2.fromUuid)
            .append(filter1.direction, filter2.direction)
            .build()
    }

    /**
     * The stored state is read and cleared before the check, so each prefetch is handed over at
     * most once, even on a mismatch.
     */
    @Synchronized
    fun prefetchListCommand(filter: MessageFilter): Observable<PagedListResult<CRMConversationMessage>>? {
        val observable = prefetchRefreshObservable
        val currentFilter = prefetchFilter
        val result = prefetchRefreshResult
        val subscription = prefetchRefreshSubscription
        prefetchRefreshSubscription = null
        prefetchRefreshObservable = null
        prefetchFilter = null
        prefetchRefreshResult = null
        return if (observable != null && currentFilter != null && subscription != null && !subscription.isDisposed
            && isFiltersEquals(currentFilter, filter)) {
            // A page that has already arrived is wrapped in just; otherwise the shared in-flight
            // stream is returned.
            result?.let { Observable.just(it) } ?: observable
        } else {
            null
        }
    }

    /**
     * Same one-shot handover as prefetchListCommand, matched by data class equality on viewId,
     * consultationUuid and chatType.
     */
    @Synchronized
    fun alterLoadConversationData(
        viewId: UUID?,
        consultationUuid: UUID?,
        chatType: ConsultationChatType,
    ): Observable<CRMConversationInteractor.CRMConversationDataResult>? {
        val observable = prefetchDataObservable
        val subscription = prefetchDataSubscription
        val filter = prefetchDataFilter
        val result = prefetchDataResult
        prefetchDataObservable = null
        prefetchDataSubscription = null
        prefetchDataFilter = null
        prefetchDataResult = null
        val isKnownFilters = filter == CRMConversationDataFilter(viewId, consultationUuid, chatType)
        return if (observable != null && subscription != null && !subscription.isDisposed && isKnownFilters) {
            result?.let { Observable.just(it) } ?: observable
        } else {
            null
        }
    }

    /**
     * A null folderId yields null; otherwise each quick reply becomes a GreetingModel with the
     * same id, text, attachment flag and folder.
     */
    private suspend fun prefetchGreetingsList(folderId: UUID?): List<GreetingModel>? = withContext(Dispatchers.IO) {
        folderId?.let {
            quickReplyCollectionProvider.get().getGreetingsByFolderId(folderId).map {
                GreetingModel(
                    id = it.id,
                    text = it.text,
                    hasAttachments = it.hasAttachments,
                    folderId = it.folderId
                )
            }
        }
    }

    /**
     * fromCallable defers the work until subscription, so both calls run on the subscribing
     * scheduler, marking the theme before its messages are listed.
     */
    private fun prefetchMessages(command: MessageFilter): Observable<PagedListResult<CRMConversationMessage>> {
        return Observable.fromCallable {
            themeRepository.onThemeBeforeOpened(command.themeId)
            crmConversationRepository
                .list(command)
                .toPagedListResult()
        }
    }

    private fun loadConversationData(
        viewId: UUID?,
        consultationUuid: UUID,
        refresh: Boolean = false,
        chatType: ConsultationChatType
    ): Observable<CRMConversationInteractor.CRMConversationDataResult> {
        // The key is recorded together with the arguments, so alterLoadConversationData compares
        // against exactly what was requested.
        return conversationDataInteractor
            .backgroundLoadConversationData(viewId, consultationUuid, refresh, chatType)
            .also {
                prefetchDataFilter = CRMConversationDataFilter(viewId, consultationUuid, chatType)
            }
    }

    /**
     * The list is walked from last element to first, so each message is mapped with the
     * timestampSent of the element after it, and the first walked gets null. Example: [m3, m2, m1]
     * maps m1 with null, m2 with m1's time, m3 with m2's time, then reversing restores [m3, m2,
     * m1].
     */
    private fun ListResultOfMessageMapOfStringString.toPagedListResult(): PagedListResult<CRMConversationMessage> {
        var prevUnixTime: Long? = null
        val messages = this.result.reversed().map { message ->
            crmMessageMapper.map(message, prevUnixTime).also {
                prevUnixTime = message.timestampSent
            }
        }.reversed()
        return PagedListResult<CRMConversationMessage>(messages, haveMore, this.metadata)
    }

    /**
     * Данные типа диалога с колл-центром
     *
     * @property viewId идентификатор представления
     * @property consultationUuid идентификатор диалога
     * @property chatType тип диалога консультации
     *
     * @constructor создает экземпляр [CRMConversationDataFilter]
     */
    data class CRMConversationDataFilter(
        val viewId: UUID?,
        val consultationUuid: UUID?,
        val chatType: ConsultationChatType
    )

    /**
     * INITIAL_LOADING_REQUEST_ID tags the prefetch query's request; isFiltersEquals ignores it
     * when matching.
     */
    private companion object {
        const val INITIAL_LOADING_REQUEST_ID = "initial_loading"
    }
}
