/*
 * Converts reviews between the core's ReviewDto and the display models declared here.
 * ReviewDto.map sends each nested record through a private map helper: null strings become empty
 * ones, a missing answer becomes ReviewAnswer.stub, and a colour string becomes an int.
 * ReviewViewModel.map reverses this for saving and turns empty strings back into null. Enum values
 * cross over by constant name through valueOf, so both sides need the same names. canRate and
 * withEmptyAuthorName are display helpers.
 */
package ru.evlaria.review.design.review_answer_view

import android.content.res.Resources
import android.graphics.Color
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.review.design.R
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.reviews.generated.Answer
import ru.gardetra.sbis.reviews.generated.Author
import ru.gardetra.sbis.reviews.generated.Company
import ru.gardetra.sbis.reviews.generated.Purchase
import ru.gardetra.sbis.reviews.generated.ReviewActionType
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.SyncStatus
import ru.gardetra.sbis.reviews.generated.UserReaction
import ru.gardetra.sbis.reviews.generated.UserReactions
import ru.gardetra.sbis.reviews.generated.Visibility as GenVisibility

/**
 * Отзыв для показа.
 */
data class ReviewViewModel(
    val ido: String,
    val uuid: UUID,
    val date: Date,
    val author: ReviewAuthor,
    val company: CompanyReview,
    val purchase: PurchaseReview?,
    val text: String,
    val rating: Int,
    val canChangeRating: Boolean,
    val privacy: Visibility,
    val answer: ReviewAnswer,
    val reactions: UserReactionsReview,
    val syncStatus: SyncStatus,
    val attachments: List<FileInfo>,
    val isMy: Boolean,
    val isHiddenForUser: Boolean,
    val actions: List<ReviewActionType>,
    val isFullyDetailed: Boolean,
    val isDraft: Boolean
) {
    /**
     * The company's uuid, null when the core record had none.
     */
    val companyUuid: UUID? get() = company.uuid
}

/** Автор отзыва. */
data class ReviewAuthor(
    val uuid: UUID?,
    val photoUrl: String,
    val name: String
)

/** Точка продаж, о которой отзыв. */
@Parcelize
data class CompanyReview(
    val uuid: UUID?,
    val clientId: Int?,
    val groupUuid: UUID?,
    val imageUrl: String,
    val name: String,
    val address: String,
    val accountId: Int,
    val additionalName: String,
    val bannerColor: Int?,
    val categoryIcon: String?,
    val headerStyle: Int?
) : Parcelable

/** Покупка, к которой отзыв. */
@Parcelize
data class PurchaseReview(
    val saleId: Long? = null,
    val orderUuid: UUID? = null,
    val combinedId: String = "",
    val time: Date? = null,
    val sum: BigDecimal? = null,
    val numberKkm: String = "",
    val sign: String = "",
    val itemNames: String = "",
    val isAttachedToEmployee: Boolean = false
) : Parcelable

/** Ответ на отзыв. */
data class ReviewAnswer(
    val personUuid: UUID?,
    val personName: String,
    val personLastName: String,
    val personPhotoUrl: String?,
    val date: Date,
    val text: String,
    val isRead: Boolean
) {
    companion object {
        /**
         * Marks a missing answer: empty text, epoch date, marked read. ReviewView treats an answer
         * equal to this, field by field, as absent. The reverse map drops any answer with empty
         * text, so the stub never reaches ReviewDto.
         */
        fun stub() = ReviewAnswer(null, "", "", null, Date(0), "", true)
    }
}

/** Реакции пользователей на отзыв. */
data class UserReactionsReview(
    val likes: Int,
    val dislikes: Int,
    val myReaction: UserReactionReview
) {
    companion object {
        /**
         * No likes, no dislikes and no reaction of the user's own.
         */
        fun stub() = UserReactionsReview(0, 0, UserReactionReview.NONE)
    }
}

/** Реакция пользователя. */
enum class UserReactionReview {
    NONE,
    LIKE,
    DISLIKE
}

/** Видимость отзыва. */
enum class Visibility {
    PUBLIC,
    PRIVATE
}

/** Оценить отзыв можно только чужой и уже отправленный. */
fun ReviewViewModel.canRate(): Boolean = !isMy && !isDraft

/** Отзыв с подписью вместо пустого имени автора. */
fun ReviewViewModel.withEmptyAuthorName(resources: Resources): ReviewViewModel =
    if (author.name.isNotBlank()) this
    else copy(author = author.copy(name = resources.getString(R.string.review_empty_author_name_client)))

/**
 * Matches by constant name, so a name missing from UserReaction makes valueOf throw
 * IllegalArgumentException.
 */
fun UserReactionReview.map(): UserReaction = UserReaction.valueOf(name)

/**
 * Also matches by name, so the two enums must keep the same constants.
 */
fun UserReaction.map(): UserReactionReview = UserReactionReview.valueOf(name)

/**
 * Fills the display model field by field. A null ido becomes empty, a null answer becomes the stub
 * and a null purchase stays null. Visibility is matched by constant name.
 */
fun ReviewDto.map(): ReviewViewModel = ReviewViewModel(
    ido.orEmpty(),
    uuid,
    date,
    author.map(),
    company.map(),
    purchase?.map(),
    text,
    rating,
    canChangeRating,
    Visibility.valueOf(visibility.name),
    answer?.map() ?: ReviewAnswer.stub(),
    reactions.map(),
    syncStatus,
    attachments,
    isMy,
    isHiddenForUser,
    actions,
    isFullyDetailed,
    isDraft
)

/**
 * The receiver may be null; a missing author gives a null uuid and an empty photo and name.
 */
private fun Author?.map() = ReviewAuthor(this?.uuid, this?.photoUrl.orEmpty(), this?.name.orEmpty())

/**
 * clientId is not read from the core record and is always null here. A null accountId becomes -1,
 * and the reverse map turns any negative accountId into null. backgroundColor goes through
 * Color.parseColor, and runCatching turns an unparsable string into a null bannerColor. The
 * reverse map writes the colour with %08X, so "#FF0000" comes back as "#FFFF0000".
 */
private fun Company.map() = CompanyReview(
    uuid,
    null,
    groupUuid,
    imageUrl.orEmpty(),
    name,
    address.orEmpty(),
    accountId ?: -1,
    additionalName.orEmpty(),
    backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() },
    categoryIcon,
    headerStyle
)

/**
 * Renames purchase fields for display: saleUuid becomes orderUuid, kkmRegNumber becomes numberKkm,
 * and null strings become empty.
 */
private fun Purchase.map() = PurchaseReview(
    saleId,
    saleUuid,
    combinedId.orEmpty(),
    date,
    sum,
    kkmRegNumber.orEmpty(),
    fiscalSign.orEmpty(),
    saleDescription.orEmpty(),
    isAttachedToEmployee
)

/**
 * Executor first and last names become personName and personLastName. The other fields are copied
 * unchanged.
 */
private fun Answer.map() = ReviewAnswer(
    personUuid,
    executorFirstName,
    executorLastName,
    personPhotoUrl,
    date,
    text,
    isRead
)

private fun UserReactions.map() = UserReactionsReview(likes, dislikes, myReaction.map())

/** Обратно в запись ядра, для сохранения отзыва. */
fun ReviewViewModel.map(): ReviewDto = ReviewDto(
    ido = ido.ifEmpty { null },
    uuid = uuid,
    date = date,
    author = Author(author.uuid, author.photoUrl.ifEmpty { null }, author.name),
    company = Company(
        company.groupUuid,
        company.uuid,
        company.imageUrl.ifEmpty { null },
        company.name,
        company.address.ifEmpty { null },
        company.accountId.takeIf { it >= 0 },
        company.additionalName.ifEmpty { null },
        company.bannerColor?.let { String.format("#%08X", it) },
        company.categoryIcon,
        company.headerStyle
    ),
    purchase = purchase?.let {
        // Each empty purchase string turns back into null, which mirrors Purchase.map.
        Purchase(
            it.saleId,
            it.orderUuid,
            it.combinedId.ifEmpty { null },
            it.time,
            it.sum,
            it.numberKkm.ifEmpty { null },
            it.sign.ifEmpty { null },
            it.itemNames.ifEmpty { null },
            it.isAttachedToEmployee
        )
    },
    text = text,
    rating = rating,
    canChangeRating = canChangeRating,
    visibility = GenVisibility.valueOf(privacy.name),
    answer = answer.takeIf { it.text.isNotEmpty() }?.let {
        // Only an answer with non-empty text is sent back. The stub, and any other answer with
        // empty text, becomes null.
        Answer(it.personUuid, it.personName, it.personLastName, it.personPhotoUrl, it.date, it.text, it.isRead)
    },
    reactions = UserReactions(reactions.likes, reactions.dislikes, reactions.myReaction.map()),
    syncStatus = syncStatus,
    attachments = ArrayList(attachments),
    isMy = isMy,
    isHiddenForUser = isHiddenForUser,
    actions = ArrayList(actions),
    isFullyDetailed = isFullyDetailed,
    isDraft = isDraft
)
