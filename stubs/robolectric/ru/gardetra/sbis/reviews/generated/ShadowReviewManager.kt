// Stand-in for the native core's review manager (ReviewManager) and the cloud behind it, which can't be had here: the
// cloud's reviews of each company group are kept in memory ([ReviewCloud], put there by a test's own call); the list
// pages those of a filter's group (or the client's own), newest first. Natives that no job calls stay inert.
package ru.gardetra.sbis.reviews.generated

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.service.generated.ListResult

/** What the cloud holds of reviews. */
object ReviewCloud {

    /** The reviews of every company group. */
    val reviews: MutableList<ReviewDto> = CopyOnWriteArrayList()

    fun reset() = reviews.clear()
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
}
