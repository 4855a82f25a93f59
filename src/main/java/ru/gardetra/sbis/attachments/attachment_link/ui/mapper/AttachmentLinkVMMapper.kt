package ru.gardetra.sbis.attachments.attachment_link.ui.mapper

import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo

/**
 * Модель ссылки для экрана из сведений контроллера прав: переключать общий доступ можно, когда
 * ссылку разрешено менять.
 */
class AttachmentLinkVMMapper @Inject constructor() : Function<LinkInfo, AttachmentLinkVM> {

    override fun apply(linkInfo: LinkInfo): AttachmentLinkVM = AttachmentLinkVM(
        url = linkInfo.url,
        publiclyAvailable = linkInfo.publiclyAvailable,
        canSwitchPubliclyAvailable = linkInfo.canEdit
    )
}
