package ru.gardetra.sbis.attachments.attachment_link.ui

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана ссылки на вложение.
 */
interface AttachmentLinkPresenter : BasePresenter<AttachmentLinkView> {

    /** Переключить общий доступ по ссылке. */
    fun onPubliclyAvailableSwitcherClick()

    /** Скопировать ссылку. */
    fun onCopyLinkBtnClick()
}
