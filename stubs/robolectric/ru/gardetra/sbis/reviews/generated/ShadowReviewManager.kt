// Stand-in for the native core's review manager (ReviewManager) and the cloud behind it, which can't be had here: the
// cloud's reviews of each company group are kept in memory ([ReviewCloud], put there by a test's own call or written by
// the app). The list pages those of a filter's group (or the client's own), newest first; a chain's rating is the mean
// rating of the reviews of its sale points (the cloud's companies of that legal parent). A review is created as the
// signed-in client's draft of one of their purchases, published by its update (the purchase then holds it) and edited
// between begin and commit (cancel puts it back); reads, likes, answers read and deletes change what the cloud holds and
// fire the core's events (list and review refreshed, chain rating refreshed). Natives that no job calls stay inert.
package ru.gardetra.sbis.reviews.generated

import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.OrderActionType
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.common.generated.PurchaseReview
import ru.evlaria.clients.common.generated.ShadowCompanyManager
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.SignedInUser
import ru.evlaria.clients.common.generated.Purchase as SalePurchase

/** What the cloud holds of reviews. */
object ReviewCloud {

    /** The published reviews of every company group. */
    val reviews: MutableList<ReviewDto> = CopyOnWriteArrayList()

    /** The company groups whose reviews are never published (only the company sees them). */
    val privateOnlyGroups: MutableSet<UUID> = mutableSetOf()

    /** The client's drafts, not yet published. */
    internal val drafts: MutableList<ReviewDto> = CopyOnWriteArrayList()

    /** The reviews being edited, as they stood when the edit began. */
    internal val editing: MutableMap<UUID, ReviewDto> = mutableMapOf()

    internal var listRefreshed = EventCallbacks<DataRefreshedCallback>()
    internal var reviewRefreshed = EventCallbacks<ReviewRefreshedCallback>()
    internal var chainRatingRefreshed = EventCallbacks<ChainRatingRefreshedCallback>()

    fun reset() {
        reviews.clear()
        privateOnlyGroups.clear()
        drafts.clear()
        editing.clear()
        listRefreshed = EventCallbacks()
        reviewRefreshed = EventCallbacks()
        chainRatingRefreshed = EventCallbacks()
    }

    /** The review [uuid] (or, without one, [ido]), published or the client's draft. */
    internal fun find(uuid: UUID?, ido: String?): ReviewDto? =
        (reviews + drafts).firstOrNull { (uuid != null && it.uuid == uuid) || (uuid == null && ido != null && it.ido == ido) }

    /** The mean rating of the reviews of the chain [parentCompanyId]'s sale points; null while they have none. */
    internal fun chainRating(parentCompanyId: Int): Float? {
        val salePoints = ShadowCompanyManager.companies.filter { it.legalInfo.parentCompanyId == parentCompanyId }.map { it.uuid }.toSet()
        return reviews.filter { it.company.uuid in salePoints }.map { it.rating }.takeIf { it.isNotEmpty() }?.average()?.toFloat()
    }

    /** Put [review] in place of the one with its uuid and report the change, as the core does. */
    internal fun replace(review: ReviewDto) {
        reviews.replaceAll { if (it.uuid == review.uuid) review else it }
        changed()
    }

    internal fun changed() {
        listRefreshed.fire { it.onEvent(HashMap()) }
        reviewRefreshed.fire { it.onEvent(HashMap()) }
        val parents = ShadowCompanyManager.companies.filter { c -> reviews.any { it.company.uuid == c.uuid } }
            .mapNotNull { it.legalInfo.parentCompanyId }.toSet()
        parents.forEach { parent ->
            chainRating(parent)?.let { rating -> chainRatingRefreshed.fire { it.onEvent(ChainRatingCallbackParam(parent, rating)) } }
        }
    }
}

@Implements(ReviewManager::class)
class ShadowReviewManager {

    companion object {
        private val manager: ReviewManager by lazy { ReviewManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ReviewManager = manager
    }
}

@Implements(ReviewManager.CppProxy::class)
class ShadowReviewManagerProxy {

    /**
     * The page of reviews that [f] asks for: of its company group (the client's own, for "my"), holding its search text,
     * newest first, older than its anchor (the date stamp that the page starts from).
     */
    @Implementation
    protected fun native_list(_nativeRef: Long, f: ReviewFilter): ListResult<ReviewDto, HashMap<String, String>> {
        val query = f.pagedQuery
        val matching = ReviewCloud.reviews
            .filter { review ->
                (!f.my || review.isMy) &&
                    (f.companyGroupUuid == null || review.company.groupUuid == f.companyGroupUuid) &&
                    (f.reviewUuid == null || review.uuid == f.reviewUuid) &&
                    (f.searchString.isNullOrBlank() || review.text.contains(f.searchString!!, ignoreCase = true))
            }
            .sortedByDescending { it.date }
            .filter { query.startFrom <= 0 || it.date.time < query.startFrom || query.inclusive && it.date.time == query.startFrom }
        val page = if (query.maxCount > 0) matching.take(query.maxCount) else matching
        return ListResult(ArrayList(page), matching.size > page.size)
    }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: ReviewFilter): ListResult<ReviewDto, HashMap<String, String>> =
        native_list(_nativeRef, f)

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(cb: DataRefreshedCallback?): Subscription = ReviewCloud.listRefreshed.subscribe(cb)
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = ReviewCloud.listRefreshed.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = ReviewCloud.listRefreshed.hasSubscriptions()
    }

    @Implementation
    protected fun native_chainRating(_nativeRef: Long, parentCompanyId: Int): Float? = ReviewCloud.chainRating(parentCompanyId)

    @Implementation
    protected fun native_chainRatingRefreshed(_nativeRef: Long): ChainRatingRefreshedEvent = object : ChainRatingRefreshedEvent() {
        override fun subscribe(cb: ChainRatingRefreshedCallback?): Subscription = ReviewCloud.chainRatingRefreshed.subscribe(cb)
        override fun subscribeUnmanaged(cb: ChainRatingRefreshedCallback?) = ReviewCloud.chainRatingRefreshed.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = ReviewCloud.chainRatingRefreshed.hasSubscriptions()
    }

    @Implementation
    protected fun native_read(_nativeRef: Long, uuid: UUID?, ido: String?): ReviewDto? = ReviewCloud.find(uuid, ido)

    /** The review as the cloud holds it; the core reports it (review refreshed) once read. */
    @Implementation
    protected fun native_readAsync(_nativeRef: Long, uuid: UUID?, ido: String?): ReviewDto? =
        ReviewCloud.find(uuid, ido)?.also { ReviewCloud.reviewRefreshed.fire { it.onEvent(HashMap()) } }

    @Implementation
    protected fun native_reviewRefreshed(_nativeRef: Long): ReviewRefreshedEvent = object : ReviewRefreshedEvent() {
        override fun subscribe(cb: ReviewRefreshedCallback?): Subscription = ReviewCloud.reviewRefreshed.subscribe(cb)
        override fun subscribeUnmanaged(cb: ReviewRefreshedCallback?) = ReviewCloud.reviewRefreshed.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = ReviewCloud.reviewRefreshed.hasSubscriptions()
    }

    @Implementation
    protected fun native_markAnswerAsRead(_nativeRef: Long, uuid: UUID) {
        val review = ReviewCloud.find(uuid, null)?.takeIf { it.isMy } ?: return
        review.answer?.let { ReviewCloud.replace(review.copy(answer = it.copy(isRead = true))) }
    }

    /** The client's [reaction] to another's review: its likes and dislikes counted again. */
    @Implementation
    protected fun native_setLike(_nativeRef: Long, uuid: UUID, reaction: UserReaction) {
        val review = ReviewCloud.find(uuid, null)?.takeIf { !it.isMy } ?: throw SbisException(0, "review not found", "")
        val old = review.reactions
        fun count(of: UserReaction, was: Int) = was - (if (old.myReaction == of) 1 else 0) + (if (reaction == of) 1 else 0)
        ReviewCloud.replace(review.copy(reactions = UserReactions(count(UserReaction.LIKE, old.likes), count(UserReaction.DISLIKE, old.dislikes), reaction)))
    }

    /** Delete the client's own review [uuid]. */
    @Implementation
    protected fun native_delete(_nativeRef: Long, uuid: UUID): Boolean {
        val review = ReviewCloud.find(uuid, null)?.takeIf { it.isMy } ?: return false
        ReviewCloud.reviews -= review
        ReviewCloud.drafts -= review
        ReviewCloud.changed()
        return true
    }

    @Implementation
    protected fun native_isWithoutPublish(_nativeRef: Long, groupUuid: UUID): Boolean = groupUuid in ReviewCloud.privateOnlyGroups

    /** The client's draft review of their purchase [combinedId]. */
    @Implementation
    protected fun native_create(_nativeRef: Long, combinedId: String): ReviewDto =
        draft(PurchaseCloud.find(combinedId) ?: throw SbisException(0, "purchase not found", ""))

    /** The client's draft review of their sale [saleId] in the company group [groupUuid]. */
    @Implementation
    protected fun native_create(_nativeRef: Long, groupUuid: UUID, saleId: Long): ReviewDto =
        draft(
            PurchaseCloud.purchases.firstOrNull { it.socialGroupUuid == groupUuid && it.order?.saleId == saleId }
                ?: throw SbisException(0, "sale not found", "")
        )

    /** Save [review]: a draft is published (its purchase then holds it), a published one is changed. */
    @Implementation
    protected fun native_update(_nativeRef: Long, review: ReviewDto): ReviewDto {
        val held = ReviewCloud.find(review.uuid, null)?.takeIf { it.isMy } ?: throw SbisException(0, "review not found", "")
        val saved = review.copy(isDraft = false, isMy = true, syncStatus = SyncStatus.SYNCHRONIZED, actions = held.actions, isFullyDetailed = true)
        if (ReviewCloud.drafts.remove(held)) {
            ReviewCloud.reviews += saved
            PurchaseCloud.purchases.firstOrNull { it.combinedId == saved.purchase?.combinedId }?.let { purchase ->
                PurchaseCloud.add(
                    purchase.copy(
                        review = PurchaseReview(saved.uuid, saved.ido, saved.text, saved.rating),
                        actions = ArrayList(purchase.actions - OrderActionType.REVIEW_ORDER)
                    )
                )
            }
            ReviewCloud.changed()
        } else {
            ReviewCloud.replace(saved)
        }
        return saved
    }

    @Implementation
    protected fun native_beginEditReview(_nativeRef: Long, reviewUuid: UUID) {
        ReviewCloud.find(reviewUuid, null)?.let { ReviewCloud.editing[reviewUuid] = it }
    }

    @Implementation
    protected fun native_commitEditReview(_nativeRef: Long, reviewUuid: UUID) {
        ReviewCloud.editing.remove(reviewUuid)
    }

    @Implementation
    protected fun native_cancelEditReview(_nativeRef: Long, reviewUuid: UUID) {
        ReviewCloud.editing.remove(reviewUuid)?.let(ReviewCloud::replace)
    }

    private fun draft(purchase: SalePurchase): ReviewDto {
        val user = SignedInUser.user ?: throw SbisException(0, "not signed in", "")
        val company = ShadowCompanyManager.companies.firstOrNull { it.uuid == purchase.companyUuid }
        return ReviewDto(
            uuid = UUID.randomUUID(), date = Date(), author = Author(user.id, null, user.name),
            company = Company(purchase.socialGroupUuid, purchase.companyUuid, name = purchase.companyName ?: company?.name.orEmpty(), address = purchase.companyAddress),
            purchase = Purchase(purchase.order?.saleId, purchase.order?.uuid, purchase.combinedId, purchase.date, purchase.sum),
            isMy = true, isDraft = true, syncStatus = SyncStatus.PRE_SYNC,
            actions = arrayListOf(ReviewActionType.EDIT, ReviewActionType.DELETE),
        ).also { ReviewCloud.drafts += it }
    }
}
