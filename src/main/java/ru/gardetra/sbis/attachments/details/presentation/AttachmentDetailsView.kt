package ru.gardetra.sbis.attachments.details.presentation

import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView

/**
 * Интерфейс вью просмотра вложения.
 *
 */
@Suppress("TooManyFunctions")
internal interface AttachmentDetailsView : BaseCardView<AttachmentDetailsVM, StubViewContent>,
    SelectionWindowContract.View {

    /**
     * Показать тост.
     *
     * @param messageResId ресурс сообщения тоста
     */
    fun showToast(
        @StringRes messageResId: Int
    )

    /**
     * Отобразить экран перемещения вложения.
     */
    fun showMoveScreen(moveScreenIntentFactory: AttachmentMoveScreenIntentFactory, attachmentLocalId: UUID)

    /**
     * Открыть контент редакций файла.
     */
    fun showRedactionListContent(diskUuid: UUID, blObjectName: String)

    /**
     * Отобразить экран "Предоставление доступа".
     *
     * @param blObjectName наименование БЛ-объекта, в котором находится вложение
     * @param attachmentId уникальный идентификация вложения
     */
    fun showAccessRightsContent(blObjectName: String, attachmentId: AttachmentId)

    /**
     * Отобразить экран списка подписей.
     */
    fun showSignatureListContent(args: SignatureListArgs)

    /**
     * Отобразить вью просмотра ссылки.
     */
    fun showAttachmentLinkContent(blObjectName: String, attachmentId: AttachmentId)

    /**
     * Скрыть вью просмотра ссылки.
     */
    fun hideAttachmentLinkContent()

    /**
     * Закрыть общее окно просмотра вложения.
     */
    fun finish()
}
