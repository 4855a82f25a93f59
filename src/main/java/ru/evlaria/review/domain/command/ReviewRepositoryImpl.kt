/*
 * Implements ReviewRepository on top of a ReviewManager, obtained through controller.get() on
 * every call; most methods pass their arguments straight through to it. The chain rating is
 * different: it is exposed as an Observable that emits the current value each time a subscriber
 * attaches, with NO_RATING standing in for a missing rating. That stream shares two mutable
 * reference slots, the live emitter and a platform Subscription, with ChainRatingSubscriber, and
 * both slots are cleared when the stream is disposed.
 */
package ru.evlaria.review.domain.command

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.UUID
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.reviews.generated.ChainRatingRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.reviews.generated.ReviewManager
import ru.gardetra.sbis.reviews.generated.ReviewRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewUnreadCountRefreshedCallback
import ru.gardetra.sbis.reviews.generated.UserReaction

class ReviewRepositoryImpl(
    private val controller: DependencyProvider<ReviewManager>
) : ReviewRepository {

    companion object {
        /**
         * Marker value emitted instead of a missing chain rating, so consumers must read -1 as "no
         * rating" rather than as a score.
         */
        private const val NO_RATING: Float = -1f
    }

    /**
     * Reads synchronously through read, whereas startLoad below calls readAsync and returns
     * nothing.
     */
    override fun readFromCache(uuid: UUID?, ido: String?) =
        controller.get().read(uuid, ido)

    override fun startLoad(uuid: UUID?, ido: String?) {
        controller.get().readAsync(uuid, ido)
    }

    override fun beginEditMessage(reviewUuid: UUID) {
        controller.get().beginEditReview(reviewUuid)
    }

    override fun cancelEditMessage(reviewUuid: UUID) {
        controller.get().cancelEditReview(reviewUuid)
    }

    override fun commitEditMessage(reviewUuid: UUID) {
        controller.get().commitEditReview(reviewUuid)
    }

    override fun create(purchaseCombinedId: String) =
        controller.get().create(purchaseCombinedId)

    override fun delete(uuid: UUID) =
        controller.get().delete(uuid)

    override fun getChainOverallRating(parentCompanyId: Int): Observable<Float> {
        // Holds the emitter so it can be reached outside the create block; it is null before
        // subscription and again after disposal.
        val emitter = Ref.ObjectRef<ObservableEmitter<Float>?>()

        // Runs on each subscription: it stores the new emitter in the slot, then emits the current
        // rating once and does not complete.
        val observable = Observable.create<Float> { observableEmitter: ObservableEmitter<Float> ->
            emitter.element = observableEmitter
            with(controller.get()) {
                // A null result and, through getRating, a null value both become NO_RATING, so
                // each subscription gets exactly one value up front.
                val ratingValue = chainRating(parentCompanyId)
                if (ratingValue != null) {
                    observableEmitter.onNext(ratingValue.getRating())
                } else {
                    observableEmitter.onNext(NO_RATING)
                }
            }
        }
        // Slot for the platform Subscription, filled outside this method and read on disposal.
        val subscription = Ref.ObjectRef<Subscription?>()
        return observable
            .doOnSubscribe(ChainRatingSubscriber(subscription, this, emitter))
            .doOnDispose {
                // Whatever Subscription the slot holds is disabled first, and only then are both
                // slots cleared, so neither keeps this stream's objects after disposal.
                subscription.element?.disable()
                subscription.element = null
                emitter.element = null
            }
    }

    /**
     * Maps null to NO_RATING and keeps any other value, for example null gives -1f and 4.5f stays
     * 4.5f.
     */
    private fun Float?.getRating() = this ?: NO_RATING

    override fun getReviewUnreadCount(groupUuid: UUID?) =
        controller.get().getReviewUnreadCount(groupUuid)

    override fun isWithoutPublish(groupUuid: UUID) =
        controller.get().isWithoutPublish(groupUuid)

    override fun markAnswerAsRead(uuid: UUID) =
        controller.get().markAnswerAsRead(uuid)

    override fun setLike(uuid: UUID, reaction: UserReaction) =
        controller.get().setLike(uuid, reaction)

    override fun setReviewRefreshCallback(callback: ReviewRefreshedCallback) =
        controller.get().reviewRefreshed().subscribe(callback)

    /** Подписка на обновление рейтинга сети, для [ChainRatingSubscriber]. */
    internal fun subscribeChainRatingRefreshed(callback: ChainRatingRefreshedCallback): Subscription =
        controller.get().chainRatingRefreshed().subscribe(callback)

    override fun subscribeReviewUnreadCount(callback: ReviewUnreadCountRefreshedCallback) =
        controller.get().reviewUnreadCountRefreshed().subscribe(callback)

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCallback) =
        controller.get().dataRefreshed().subscribe(callback)

    override fun update(entity: ReviewDto) =
        controller.get().update(entity)

    /**
     * The manager takes groupUuid before saleId, which is the reverse of this method's parameter
     * order.
     */
    override fun create(saleId: Long, groupUuid: UUID) =
        controller.get().create(groupUuid, saleId)

    override fun list(filter: ReviewFilter) =
        controller.get().list(filter)

    override fun refresh(filter: ReviewFilter) =
        controller.get().refresh(filter)
}
