package ru.gardetra.sbis.attachments.viewer.presentation

import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Контракт view просмотрщика вложений.
 *
 */
internal interface AttachmentViewerView {

    /**
     * Нотифицировать об удалении вложения.
     *
     * @param viewerArgs обновленные аргументы вьювера вложения.
     */
    fun notifyAttachmentRemoved(viewerArgs: ViewerArgs)

    /**
     * Нотифицировать об изменении вложения.
     *
     * @param viewerArgs обновленные аргументы вьювера вложения.
     */
    fun notifyAttachmentChanged(viewerArgs: ViewerArgs)

    /**
     * Настроить новый набор кнопок тулбара маленького экрана.
     *
     * @param toolbarMenuItems кнопки.
     */
    fun setupToolbarMenu(toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem>)

    /**
     * Настроить плавающие кнопки.
     *
     * @param buttons набор кнопок.
     */
    fun setupFloatingButtons(buttons: Set<ButtonsContainer.Button.Params>)

    /**
     * Показать вложение для просмотра.
     *
     * @param args входные аргументы для просмотра, зависят от формата вложения.
     */
    fun view(args: AttachmentPreviewerArgs)

    /**
     * Показать заглушку просмотрщика.
     *
     * @param stubContent контент заглушки.
     */
    fun showStub(stubContent: StubViewContent)

    /**
     * Показать прогрессбар.
     */
    fun showProgressBar()

    /**
     * Показать всплывающее сообщение об ошибке.
     *
     * @param message сообщение ошибки.
     */
    fun showError(message: String)

    /**
     * Показать всплывающее сообщение об ошибке.
     *
     * @param messageRes id сообщения ошибки.
     */
    fun showError(@StringRes messageRes: Int)

    /**
     * Показать всплывающее сообщение.
     *
     * @param messageRes id сообщения.
     */
    fun showMessage(@StringRes messageRes: Int)

    /**
     * Показать диалог с информацией о вложении.
     *
     * @param args аргументы для создания диалога с информацией.
     */
    fun showAttachmentDetails(args: AttachmentDetailsArgs)

    /**
     * Показать экран списка ЭП.
     *
     * @param diskRedactionUuid uuid идентификатор документа.
     * @param blObjectName имя объекта бизнес-логики.
     */
    fun showSignatureList(diskRedactionUuid: UUID, blObjectName: String)
    /**
     * Завершить работу экрана.
     */
    fun finish()

    /**
     * Изменяет иммерсив режим вьювера. Вне зависимости от данных провайдеров.
     * Режим появляется, если был отсутствует, но так же скрывается и при наоборот.
     *
     * @param isImmersiveModeSupport поддержка иммерсив режима.
     */
    fun changeImmersiveModeSupportForce(isImmersiveModeSupport: Boolean)
}
