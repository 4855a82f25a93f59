package ru.evlaria.review.domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.review.design.review_answer_view.map
import ru.evlaria.review.domain.ReviewPlugin
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.reviews.generated.ReviewRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewUnreadCountRefreshedCallback

/**
 * Команды отзывов поверх [ReviewRepository]. Вызовы хранилища откладываются до подписки и идут
 * на фоновых планировщиках.
 */
internal class ReviewCommandWrapperImpl(
    private val repository: ReviewRepository,
    private val listCommand: BaseListObservableCommand<PagedListResult<BaseItem<Any>>, ReviewFilter, DataRefreshedCallback>
) : BaseInteractor(), ReviewCommandWrapper {

    private val serviceUnavailableErrors = PublishSubject.create<Unit>()

    @Volatile
    private var unreadCount = 0

    /** Без учёта группы, если так настроен плагин. */
    private fun UUID?.asGroupUuid(): UUID? = if (ReviewPlugin.customizationOptions.ignoreGroupUuid) null else this

    private fun onServiceError(error: Throwable) {
        if (error is SbisException) serviceUnavailableErrors.onNext(Unit)
    }

    override fun getListCommand() = listCommand

    override fun getReviews(filter: ReviewListFilter): Observable<Pair<List<ReviewViewModel>, Boolean>> =
        Observable.fromCallable {
            val result = repository.list(filter.queryBuilder().build())
            Pair(result.result.map { it.map() }, result.haveMore)
        }
            .doOnError(::onServiceError)
            .compose(getObservableBackgroundSchedulers())

    override fun getReviewUnreadCount(groupUuid: UUID?): Observable<Int> =
        Observable.fromCallable {
            repository.getReviewUnreadCount(groupUuid.asGroupUuid())
        }
            .doOnNext { unreadCount = it }
            .doOnError(::onServiceError)
            .compose(getObservableBackgroundSchedulers())

    /**
     * Отдаёт отзыв из кэша, запускает его загрузку и затем отдаёт каждое обновление; если отзыв
     * пропал из кэша, отдаёт последнюю известную версию с признаком удаления.
     */
    override fun getReviewValueEventListener(reviewUuid: UUID, ido: String): Observable<Pair<ReviewViewModel, Boolean>> =
        Observable.create { emitter: ObservableEmitter<Pair<ReviewViewModel, Boolean>> ->
            var last: ReviewViewModel? = null
            fun emitCurrent() {
                val review = repository.readFromCache(reviewUuid, ido)?.map()
                when {
                    review != null -> {
                        last = review
                        emitter.onNext(Pair(review, false))
                    }
                    else -> last?.let { emitter.onNext(Pair(it, true)) }
                }
            }
            val subscription = repository.setReviewRefreshCallback(object : ReviewRefreshedCallback() {
                override fun onEvent(param: HashMap<String, String>) {
                    emitCurrent()
                }
            })
            emitter.setCancellable { subscription.disable() }
            emitCurrent()
            repository.startLoad(reviewUuid, ido)
        }

    override fun setReviewCallback(): Observable<Boolean> {
        val emitter = Ref.ObjectRef<ObservableEmitter<Boolean>>()
        val callback = ReviewEmitterCallback(emitter)
        return Observable.create { observableEmitter: ObservableEmitter<Boolean> ->
            emitter.element = observableEmitter
            val subscription = repository.subscribeReviewUnreadCount(object : ReviewUnreadCountRefreshedCallback() {
                override fun onEvent(param: HashMap<String, String>) {
                    callback(param)
                }
            })
            observableEmitter.setCancellable { subscription.disable() }
        }
    }

    override fun reviewUnreadCount(): Int = unreadCount

    override fun updateReviewUnreadCount(groupUuid: UUID?) {
        unreadCount = repository.getReviewUnreadCount(groupUuid.asGroupUuid())
    }

    /** По текстовому идентификатору покупки, если он есть, иначе по продаже и группе. */
    override fun create(purchaseCombinedId: String, saleId: Long, groupUuid: UUID): Observable<ReviewViewModel> =
        Observable.fromCallable {
            if (purchaseCombinedId.isNotEmpty()) repository.create(purchaseCombinedId)
            else repository.create(saleId, groupUuid)
        }.map { it.map() }

    override fun getChainOverallRating(parentCompanyId: Int): Observable<Float> =
        repository.getChainOverallRating(parentCompanyId)
            .compose(getObservableBackgroundSchedulers())

    override fun isWithoutPublish(groupUuid: UUID): Single<Boolean> =
        Single.fromCallable { repository.isWithoutPublish(groupUuid) }
            .compose(getSingleBackgroundSchedulers())

    override fun update(entity: ReviewViewModel): Single<ReviewViewModel> =
        Single.fromCallable { repository.update(entity.map()).map() }
            .compose(getSingleBackgroundSchedulers())

    override fun delete(uuid: UUID): Completable =
        Completable.fromCallable { repository.delete(uuid) }
            .compose(getCompletableBackgroundSchedulers())

    override fun setLike(uuid: UUID, reaction: UserReactionReview): Completable =
        Completable.fromCallable { repository.setLike(uuid, reaction.map()) }
            .compose(getCompletableBackgroundSchedulers())

    override fun markAnswerAsRead(uuid: UUID): Completable =
        Completable.fromCallable { repository.markAnswerAsRead(uuid) }
            .compose(getCompletableBackgroundSchedulers())

    override fun beginEditMessage(reviewUuid: UUID): Single<CommandStatus> =
        Single.fromCallable {
            repository.beginEditMessage(reviewUuid)
            CommandStatus()
        }.compose(getSingleBackgroundSchedulers())

    override fun cancelEditMessage(reviewUuid: UUID): Single<CommandStatus> =
        Single.fromCallable {
            repository.cancelEditMessage(reviewUuid)
            CommandStatus()
        }.compose(getSingleBackgroundSchedulers())

    override fun commitEditMessage(reviewUuid: UUID): Single<out ReviewViewModel> =
        Single.fromCallable {
            repository.commitEditMessage(reviewUuid)
            requireNotNull(repository.readFromCache(reviewUuid, null)).map()
        }.compose(getSingleBackgroundSchedulers())

    override fun getReviewServiceUnavailableErrorEvent(): Observable<Unit> = serviceUnavailableErrors
}
