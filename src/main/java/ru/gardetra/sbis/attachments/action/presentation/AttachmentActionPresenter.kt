package ru.gardetra.sbis.attachments.action.presentation

import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер исполнителя действий над вложениями.
 */
interface AttachmentActionPresenter : BasePresenter<AttachmentActionView> {

    /** Выполнить действие [action]. */
    fun performAction(action: AttachmentAction)
}
