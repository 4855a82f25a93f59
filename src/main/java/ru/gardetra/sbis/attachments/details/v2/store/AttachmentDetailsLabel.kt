package ru.gardetra.sbis.attachments.details.v2.store

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs

/**
 * One-shot outputs for the host to handle, mostly navigation. Only the link screen has both show
 * and close labels; the other screens have only a show label. ShowRedactionListScreen takes a disk
 * UUID with the business-logic object name instead of an AttachmentId. ShowMoveScreen carries its
 * own intent factory, so the host builds no intent itself.
 */
sealed interface AttachmentDetailsLabel {

    /**
     * Сигнапл на открытие экрана списка подписантов.
     *
     * @property args Аргументы для списка подписантов.
     */
    data class ShowSignatureListScreen(val args: SignatureListArgs) : AttachmentDetailsLabel

    /**
     * Сигнапл на открытие экрана привязки вложения к делу.
     *
     * @property blObjectName Идентификатор объекта бизнес логики
     * @property attachmentId Идентификатор вложения.
     */
    data class ShowLinkScreen(val blObjectName: String, val attachmentId: AttachmentId) : AttachmentDetailsLabel

    /**
     * Сигнапл на закрытие экрана привязки вложения к делу.
     */
    data object CloseLinkScreen : AttachmentDetailsLabel

    /**
     * Сигнапл на открытие экрана переноса файла на указанный диск.
     *
     * @property moveScreenIntentFactory Фабрика намерений.
     * @property attachmentLocalUuid Идентификатор вложения на устройстве.
     */
    data class ShowMoveScreen(val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory, val attachmentLocalUuid: UUID) :
        AttachmentDetailsLabel

    /**
     * Сигнапл на открытие экрана с журналом редактирования.
     */
    data class ShowRedactionListScreen(val diskUuid: UUID, val blObjectName: String) : AttachmentDetailsLabel

    /**
     * Сигнапл на открытие экрана заполнения прав доступа.
     *
     * @property blObjectName Идентификатор объекта бизнес логики.
     * @property attachmentId Идентификатор вложения.
     */
    data class ShowAccessRightsScreen(val blObjectName: String, val attachmentId: AttachmentId) : AttachmentDetailsLabel

    /**
     * Сигнапл на завершение работы.
     */
    data object Finish : AttachmentDetailsLabel
}
