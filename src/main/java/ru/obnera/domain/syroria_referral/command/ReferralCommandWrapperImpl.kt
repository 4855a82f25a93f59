/*
 * Wraps ReferralRepository calls in RxJava sources that run on background schedulers, and stores
 * referee UUIDs in SharedPreferences keyed by company UUID. The paged loaders build flat BaseItem
 * lists tagged with resource ids, putting an optional cards block before the company items and
 * adding a has-more flag. subscribeDataRefreshedEvent shares the emitter field and the two
 * subscription fields with the cardsCallback and companyListCallback getters and with
 * releaseSubscriptions. Because there is a single emitter field, only the latest subscriber's
 * emitter receives events. The ReferralListFilter loaders instead keep their subscription in a
 * local variable and disable it when their stream ends.
 */
package ru.obnera.domain.syroria_referral.command

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import ru.obnera.domain.syroria_referral.R
import ru.obnera.models.model.referral.ReferralBonusesInfo
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.models.model.referral.ReferralJoinParams
import ru.obnera.models.model.referral.getBonuses
import ru.obnera.models.model.referral.isNotEmpty
import ru.obnera.models.model.referral.map
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.discount_cards.generated.DataRefreshedReferralControllerCallback
import ru.gardetra.sbis.discount_cards.generated.ReferralCards
import ru.gardetra.sbis.discount_cards.generated.ReferralCardsRefreshedCallback
import ru.gardetra.sbis.discount_cards.generated.ReferralCompanyInfo
import ru.gardetra.sbis.discount_cards.generated.ReferralControllerCallbackParam
import ru.gardetra.sbis.discount_cards.generated.ReferralFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import java.util.UUID

private typealias JoinParams = ReferralJoinParams
private typealias JoinDetails = ReferralJoinDetails
/**
 * The metadata map carried by controller callbacks and by ListResult; buildCompanyItems reads the
 * bonuses from it.
 */
private typealias ReferralMetadata = HashMap<String, String>

/**
 * Имплементация интерактора для работы с бонусной программой.
 */
class ReferralCommandWrapperImpl(
        private val repository: ReferralRepository,
        private val preferences: SharedPreferences
) : BaseInteractor(), ReferralCommandWrapper {

    //  Эмиттер
    private var emitter: ObservableEmitter<Unit>? = null

    //  Колбэк на обновление данных карт
    private val cardsCallback: ReferralCardsRefreshedCallback
        get() = object : ReferralCardsRefreshedCallback() {
            // Reads the emitter field at event time, so an event that arrives before
            // subscribeDataRefreshedEvent sets the field, or after releaseSubscriptions clears it,
            // is dropped.
            override fun onEvent(param: ReferralControllerCallbackParam) {
                //  В callback берется актуальный эмиттер и дёргается onNext
                emitter?.onNext(Unit)
            }
        }

    //  Колбэк на обновление данных списка компаний с передачей метаданных
    private class CompanyListCallback(private val action: (ReferralMetadata) -> Unit) : DataRefreshedReferralControllerCallback() {
        /**
         * Forwards only the callback's metadata map to the action; the rest of the parameter is
         * not used.
         */
        override fun onEvent(param: ReferralControllerCallbackParam) = action(param.metadata)
    }

    //  Колбэк на обновление данных карт с передачей метаданных
    private class CardsCallback(private val action: (ReferralMetadata) -> Unit) : ReferralCardsRefreshedCallback() {
        /**
         * Same shape as CompanyListCallback, but it is registered through
         * subscribeReferralCardsRefreshed.
         */
        override fun onEvent(param: ReferralControllerCallbackParam) = action(param.metadata)
    }

    //  Колбэк на обновление данных списка компаний
    private val companyListCallback: DataRefreshedReferralControllerCallback
        get() = object : DataRefreshedReferralControllerCallback() {
            override fun onEvent(param: ReferralControllerCallbackParam) {
                emitter?.onNext(Unit)
            }
        }

    //  Подписки
    private var cardsSubscription: Subscription? = null
    // Both subscription fields are set in doOnSubscribe of subscribeDataRefreshedEvent, then
    // disabled and nulled by releaseSubscriptions.
    private var companyListSubscription: Subscription? = null

    override fun copyReferralLink(): Completable =
            Completable.fromCallable { repository.copyReferralLink() }
                    .compose(getCompletableBackgroundSchedulers())

    // Returns the referee UUID saved by saveRefereeUuid for this company, or NIL_UUID when no
    // string is stored under the company key.
    override fun getRefereeUuid(companyUuid: UUID): UUID {
        val code = preferences.getString(companyUuid.toString(), null)
        return code?.toUuid() ?: UUIDUtils.NIL_UUID
    }

    override fun getReferralLink(companyUuid: UUID): Observable<String> {
        return Observable.fromCallable { repository.getReferralLink(companyUuid) }
                .compose(getObservableBackgroundSchedulers())
    }

    override fun joinBonusProgram(params: JoinParams): Observable<Boolean> {
        return Observable.fromCallable { repository.joinBonusProgram(params) }
                .compose(getObservableBackgroundSchedulers())
    }

    // Builds one page: the cards block comes first, then the company items, and the company list's
    // has-more flag becomes the paging flag.
    override fun loadBonusData(filter: ReferralFilter, reset: Boolean): Observable<PagedListResult<BaseItem<Any>>> {
        // A non-null anchor means a follow-up page, so cards are not reloaded. The empty list
        // still lets combineLatest emit, because combineLatest waits for every source.
        val loadCards = if (filter.anchor != null) {
            Observable.just(arrayListOf<BaseItem<Any>>())
        } else {
            Observable.fromCallable {
                // reset chooses the getCards call; otherwise getCardsAsync is used.
                if (reset) repository.getCards(filter) else
                    repository.getCardsAsync(filter)
            }
                    .map {
                        // The total-bonuses item is always added, while the card-list item is
                        // added only for a non-empty result. For example, zero cards give one item
                        // and three cards give two.
                        arrayListOf<BaseItem<Any>>().apply {
                            add(
                                    toBaseItem(
                                            R.id.referral_info_total_bonuses_count,
                                            it.totalBonusesCount
                                    )
                            )
                            if (!it.result.isEmpty()) {
                                add(toBaseItem(R.id.referral_info_card_list, it.map()))
                            }
                        }
                    }
        }
        val loadCompanies = Observable.fromCallable {
            // reset chooses refresh over list, and the same reset value is passed as the stub flag
            // to buildCompanyItems.
            if (reset) repository.refresh(filter) else repository.list(filter)
        }
                .map {
                    it.buildCompanyItems(reset)
                }
        // Each source emits once, so combineLatest yields one PagedListResult. For example, cards
        // [total, cardList] and companies [c1, c2] give [total, cardList, c1, c2].
        return Observable
                .combineLatest(
                        loadCards,
                        loadCompanies
                ) { cards: List<BaseItem<Any>>,
                    companies: Pair<ArrayList<BaseItem<Any>>, Boolean> ->
                    PagedListResult(
                            arrayListOf<BaseItem<Any>>().apply {
                                addAll(cards)
                                addAll(companies.first)
                            },
                            companies.second
                    )
                }
                .compose(getObservableBackgroundSchedulers())
    }

    // fromCallback true selects getCards; false selects getCardsAsync.
    override fun loadCardsData(filter: ReferralFilter, fromCallback: Boolean): Observable<ru.obnera.models.model.referral.ReferralCards> {
        return Observable.fromCallable {
            if (fromCallback) repository.getCards(filter) else repository.getCardsAsync(filter)
        }
                .map { it.map() }
                .compose(getObservableBackgroundSchedulers())
    }

    // Produces the same company items as the company half of loadBonusData, without the cards
    // block.
    override fun loadCompanyListData(filter: ReferralFilter, reset: Boolean): Observable<PagedListResult<BaseItem<Any>>> {
        return Observable.fromCallable { if (reset) repository.refresh(filter) else repository.list(filter) }
                .map { it.buildCompanyItems(reset) }
                .map { (items, canLoadMore) -> PagedListResult(items, canLoadMore) }
                .compose(getObservableBackgroundSchedulers())
    }

    override fun loadJoinDetails(companyUuid: UUID, hasReferralProgram: Boolean): Single<JoinDetails> {
        return Single.fromCallable {
            // A null repository result is replaced by ReferralJoinDetails.stub(), so the Single
            // gets a value instead of null.
            repository.loadJoinDetails(companyUuid, hasReferralProgram)?.map() ?: ReferralJoinDetails.stub()
        }
                .compose(getSingleBackgroundSchedulers())
    }

    override fun loadReferralBonusesInfo(companyUuid: UUID): Observable<ReferralBonusesInfo> {
        return Observable.fromCallable { repository.loadReferralBonusesInfo(companyUuid).map() }
                .compose(getObservableBackgroundSchedulers())
    }

    override fun removeRefereeUuid(companyUuid: UUID) {
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        preferences.edit().remove(companyUuid.toString()).apply()
    }

    override fun saveRefereeUuid(refereeUuid: UUID, companyUuid: UUID) {
        // The key is the company UUID string and the value is the referee UUID string, which
        // getRefereeUuid reads back.
        preferences.edit().putString(companyUuid.toString(), refereeUuid.toString()).apply()
    }

    override fun sendReferralLink(): Completable {
        return Completable.fromCallable { repository.sendReferralLink() }
                .compose(getCompletableBackgroundSchedulers())
    }

    // Registers a CompanyListCallback on subscription. The returned Subscription is not enabled
    // here, unlike the one in loadCompanyListData(ReferralListFilter).
    override fun setCompanyListCallback(action: (ReferralMetadata) -> Unit): Observable<Subscription> {
        return Observable.fromCallable { repository.subscribeReferralCompanyInfoDataRefreshedEvent(
                CompanyListCallback(action)
        ) }.compose(getObservableBackgroundSchedulers())
    }

    // Merges the cards and company-list refresh callbacks into one stream. onNext comes only from
    // those callbacks through the emitter field, callbackAction runs for each delivered event, and
    // any termination or disposal releases both subscriptions.
    override fun subscribeDataRefreshedEvent(actionOnCreate: () -> Unit, callbackAction: () -> Unit): Observable<Unit> {
        //  Первый элемент пропускается
        return Observable.create { emitter: ObservableEmitter<Unit> ->
            this.emitter = emitter
            // In Observable.create, doOnSubscribe runs before this lambda body, so both callbacks
            // are already enabled when actionOnCreate runs.
            actionOnCreate()
        }
                .doOnSubscribe {
                    // Both subscriptions are enabled right away, and their callbacks push Unit
                    // into the emitter field.
                    cardsSubscription = subscribeCardsRefreshedEmitter().also { it.enable() }
                    companyListSubscription = subscribeCompanyListRefreshedEmitter().also { it.enable() }
                }
                .skip(1)
                .doOnNext { callbackAction() }
                .doFinally {
                    // releaseSubscriptions runs on completion, on error and on dispose.
                    releaseSubscriptions()
                }
                .compose(getObservableBackgroundSchedulers())
    }

    override fun subscribeReferralCardsRefreshed(action: (ReferralMetadata) -> Unit): Observable<Subscription> {
        return Observable.fromCallable { repository.subscribeReferralCardsRefreshed(
                CardsCallback(action)
        ) }.compose(getObservableBackgroundSchedulers())
    }

    // Emits (cards, flag) pairs: the flag is false for the initial async load and true for each
    // reload triggered by the cards-refreshed callback.
    override fun loadCardsData(filter: ReferralListFilter): Observable<Pair<ru.obnera.models.model.referral.ReferralCards, Boolean>> {
        var subscription: Subscription? = null
        // This source never completes; it ends only on dispose or error, which disables the subscription.
        val eventSource = Observable.create { emitter: ObservableEmitter<Pair<ReferralCards, Boolean>> ->
            val cardsFilter = filter.queryBuilder().build() as ReferralFilter
            // The callback is registered and enabled before the initial getCardsAsync call, so a
            // refresh event during that call already reaches the emitter.
            subscription = repository.subscribeReferralCardsRefreshed(object : ReferralCardsRefreshedCallback() {
                override fun onEvent(param: ReferralControllerCallbackParam) {
                    // Each event re-reads the cards with the synchronous getCards and marks the
                    // pair true.
                    emitter.onNext(repository.getCards(cardsFilter) to true)
                }
            }).also {
                it.enable()
            }
            with(repository.getCardsAsync(cardsFilter)) {
                // The initial result is emitted only when it is empty. When it is not empty, the
                // first data comes from the callback instead.
                if (result.isEmpty()) {
                    emitter.onNext(this to false)
                }
            }
        }
        return eventSource
                .map { it.first.map() to it.second }
                .compose(getObservableBackgroundSchedulers())
                .doFinally {
                    // Disables and clears the locally held subscription once the stream terminates
                    // or is disposed.
                    subscription?.disable()
                    subscription = null
                }
    }

    // Follows the same pattern for companies: false marks the initial list call and true marks
    // each refresh after a data-refreshed event.
    override fun loadCompanyListData(filter: ReferralListFilter): Observable<Pair<List<ru.obnera.models.model.referral.ReferralCompanyInfo>, Boolean>> {
        var subscription: Subscription? = null
        val eventSource = Observable.create { emitter: ObservableEmitter<Pair<Iterable<ReferralCompanyInfo>, Boolean>> ->
            val cardsFilter = filter.queryBuilder().build() as ReferralFilter
            subscription = repository.subscribeReferralCompanyInfoDataRefreshedEvent(object : DataRefreshedReferralControllerCallback() {
                override fun onEvent(param: ReferralControllerCallbackParam) {
                    // Each event reloads through refresh and emits only the result items, dropping
                    // the metadata.
                    emitter.onNext(repository.refresh(cardsFilter).result to true)
                }
            }).also {
                it.enable()
            }
            with(repository.list(cardsFilter)) {
                // As with cards, the initial list result is emitted only when it is empty.
                if (result.isEmpty()) {
                    emitter.onNext(result to false)
                }
            }
        }
        return eventSource
                .map { CompanyInfoPairMapper(it) }
                .compose(getObservableBackgroundSchedulers())
                .doFinally {
                    subscription?.disable()
                    subscription = null
                }
    }

    /**
     * Подписаться на обновление данных списка карт
     * */
    private fun subscribeCardsRefreshedEmitter(): Subscription {
        // Each access to the cardsCallback getter builds a new callback object, and that object is
        // the one registered here.
        return repository.subscribeReferralCardsRefreshed(cardsCallback)
    }

    /**
     * Подписаться на обновление данных списка компаний
     * */
    private fun subscribeCompanyListRefreshedEmitter(): Subscription {
        return repository.subscribeReferralCompanyInfoDataRefreshedEvent(companyListCallback)
    }

    /** Заполнение списка получения от котнроллера данных о списке компаний */
    private fun ListResult<ReferralCompanyInfo, ReferralMetadata>.buildCompanyItems(fromCallback: Boolean) =
            this.result.mapTo(arrayListOf<BaseItem<Any>>()) {
                // Each company becomes one company-list item, in result order.
                toBaseItem(
                        R.id.referral_info_company_list,
                        it.map() as Any
                )
            }
                    .apply {
                        // When the metadata has non-empty bonuses, a bonuses item is inserted at
                        // index 0. For example, two companies give [bonuses, c1, c2].
                        with(this@buildCompanyItems.metadata) {
                            if (this != null) {
                                val bonuses = this.getBonuses()
                                if (bonuses?.isNotEmpty() == true) {
                                    add(
                                            0, toBaseItem(R.id.referral_info_bonuses, bonuses)
                                    )
                                }
                            }
                        }
                        // A stub item is appended only when fromCallback is true and the result is
                        // empty. For example, a reset load with no companies and no bonuses yields
                        // [stub]. The pair's second value is haveMore.
                        if (fromCallback && this@buildCompanyItems.result.isEmpty()) {
                            add(toBaseItem(R.id.referral_info_company_list_stub, Any()))
                        }
                    } to this.haveMore

    // Clears the emitter first, so callbacks that fire later become no-ops, then disables and
    // nulls both subscriptions. It also runs without effect when the fields are already null.
    private fun releaseSubscriptions() {
        emitter = null
        cardsSubscription?.disable()
        cardsSubscription = null
        companyListSubscription?.disable()
        companyListSubscription = null
    }
}
