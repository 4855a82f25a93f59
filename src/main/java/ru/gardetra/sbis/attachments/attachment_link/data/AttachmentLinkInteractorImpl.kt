/*
 * Fetches or changes the shared link of an attachment through RightsApi and turns each LinkInfo
 * into an AttachmentLinkVM with vmMapper. Both calls are lazy: fromCallable does nothing until
 * something subscribes, and subscribeOn(io) runs the API call and the mapping on the IO scheduler.
 * RightsApi is taken from its DependencyProvider inside the callable on each subscription, and
 * anything it throws arrives as the Single's error.
 */
package ru.gardetra.sbis.attachments.attachment_link.data

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Ссылка на вложение от контроллера прав [rightsApi], в виде модели [vmMapper]. Запрос идёт в фоне.
 */
class AttachmentLinkInteractorImpl @Inject constructor(
    private val rightsApi: DependencyProvider<RightsApi>,
    private val vmMapper: Function<LinkInfo, AttachmentLinkVM>
) : AttachmentLinkInteractor {

    /**
     * Only the localId of the attachment id is sent to the API.
     */
    override fun getLink(blObjectName: String, attachmentId: AttachmentId): Single<AttachmentLinkVM> =
        Single.fromCallable { rightsApi.get().getLinkInfo(blObjectName, attachmentId.localId) }
            .map(vmMapper)
            .subscribeOn(Schedulers.io())

    /**
     * Emits the link as it stands after the change, mapped the same way as in getLink.
     */
    override fun setPubliclyAvailable(
        blObjectName: String,
        attachmentId: AttachmentId,
        publiclyAvailable: Boolean
    ): Single<AttachmentLinkVM> =
        Single.fromCallable { rightsApi.get().setPubliclyAvailable(blObjectName, attachmentId.localId, publiclyAvailable) }
            .map(vmMapper)
            .subscribeOn(Schedulers.io())
}
