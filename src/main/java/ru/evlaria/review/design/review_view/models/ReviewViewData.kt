package ru.evlaria.review.design.review_view.models

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Вид отзыва.
 */
enum class ReviewType {
    /** Элемент списка отзывов. */
    LIST_DEFAULT,

    /** Отзыв внутри карточки (покупки, стола). */
    CARD
}

/**
 * Данные [ru.evlaria.review.design.review_view.review.view.ReviewView].
 *
 * @property data                отзыв.
 * @property style               вид отзыва.
 * @property attachmentMapper    преобразователь вложений отзыва.
 * @property votesVisible        показывать голоса.
 * @property onVoteClickListener нажатие на голос.
 * @property answersVisible      показывать ответ на отзыв.
 * @property headerVisible       показывать автора, дату и оценку.
 */
data class ReviewViewData(
    val data: ReviewViewModel,
    val style: ReviewType,
    val attachmentMapper: AttachmentRegisterModelMapper? = null,
    val votesVisible: Boolean = true,
    val onVoteClickListener: (BaseItem<Any>, VoteState) -> Unit = { _, _ -> },
    val answersVisible: Boolean = true,
    val headerVisible: Boolean = true
)
