package ru.gardetra.sbis.attachments.ui.view.collage.card

import ru.gardetra.sbis.attachments.loading.decl.state.UploadState

/**
 * Передаёт состояния выгрузки файла в карточку коллажа [view].
 */
internal class AttachmentCollageCardViewUploadCallback(
    private val view: AttachmentCollageCardView
) : (UploadState) -> Unit {

    override fun invoke(state: UploadState) = view.setUploadState(state)
}
