package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер просмотрщика вложений.
 */
internal interface AttachmentViewerPresenter : BasePresenter<AttachmentViewerView> {

    /**
     * Обработать результат запроса доступа к вложению.
     */
    fun handleAccessRequestResult(result: SendRightAccessRequestResult)

    /**
     * Контейнер изменил поддержку иммерсив режима.
     */
    fun onChangeImmersiveModeSupport(isImmersiveModeSupport: Boolean)

    /**
     * Нажата плавающая кнопка.
     */
    fun onFloatingButtonClick(params: ButtonsContainer.Button.Params)

    /**
     * Изменилась видимость экрана для пользователя.
     */
    fun onIsVisibleForUserChanged(isVisibleForUser: Boolean)

    /**
     * Нажат пункт меню тулбара, true если нажатие обработано.
     */
    fun onToolbarMenuItemClick(menuItemId: Int): Boolean

    /**
     * Открыть вложение [attachmentId] внешним приложением.
     */
    fun openAttachment(attachmentId: AttachmentId)
}
