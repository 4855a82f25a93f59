/*
 * Holds one review as a mutable data class: uuid, date, author (which may be null) and company
 * must be passed, and every other field has a default, so a new instance starts as a public,
 * synchronized, non-draft review from SABYGET with empty text, zero rating and empty lists.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo

/**
 * copy() is shallow, so a copied review shares the same attachments and actions lists with its
 * source until either list is reassigned.
 */
@Keep
data class ReviewDto(
    var ido: String? = null,

    var uuid: UUID,

    var date: Date,

    var dateTs: Long = 0,

    var author: Author?,

    var company: Company,

    var purchase: Purchase? = null,

    var text: String = "",

    var rating: Int = 0,

    var canChangeRating: Boolean = false,

    var visibility: Visibility = Visibility.PUBLIC,

    var answer: Answer? = null,

    var complaint: Complaint? = null,

    var reactions: UserReactions = UserReactions(),

    var syncStatus: SyncStatus = SyncStatus.SYNCHRONIZED,

    var attachments: ArrayList<FileInfo> = arrayListOf(),

    var isMy: Boolean = false,

    var isHiddenForUser: Boolean = false,

    /**
     * @see [ReviewActionType]
     */
    var actions: ArrayList<ReviewActionType> = arrayListOf(),

    var isFullyDetailed: Boolean = false,

    var isDraft: Boolean = false,

    var source: SourceType = SourceType.SABYGET
)
