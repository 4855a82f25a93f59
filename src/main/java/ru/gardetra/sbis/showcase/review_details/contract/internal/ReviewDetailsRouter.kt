package ru.gardetra.sbis.showcase.review_details.contract.internal

import java.util.UUID
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer

/**
 * Переходы с экрана деталей отзыва.
 */
interface ReviewDetailsRouter {

    /** Список вложений отзыва, привязанный к экрану. */
    fun getAttachmentCardListViewer(): AttachmentCardListViewer

    /** Закрыть экран. */
    fun back()

    /** Показать диалог жалобы на отзыв. */
    fun showComplainDialog(reviewUuid: UUID, companyUuid: UUID)

    /** Открыть карточку заведения. */
    fun toCompanyDetails(companyUuid: UUID)

    /** Открыть детали покупки. */
    fun toPurchaseDetails(combineId: String)

    /** Открыть панель создания/редактирования отзыва. */
    fun toReviewCreator(params: AddReviewParams)
}
