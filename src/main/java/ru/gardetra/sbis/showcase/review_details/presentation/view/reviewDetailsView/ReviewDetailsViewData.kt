package ru.gardetra.sbis.showcase.review_details.presentation.view.reviewDetailsView

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer

/**
 * Данные [ReviewDetailsView].
 *
 * @property data                     отзыв.
 * @property isAuthorized             авторизован ли пользователь.
 * @property attachmentCardListViewer список вложений отзыва.
 * @property onBannerImageClick       нажатие на изображение заведения.
 * @property onAttachClick            нажатие на чек покупки.
 */
internal data class ReviewDetailsViewData(
    val data: ReviewViewModel,
    val isAuthorized: Boolean,
    val attachmentCardListViewer: AttachmentCardListViewer,
    val onBannerImageClick: () -> Unit,
    val onAttachClick: () -> Unit
)
