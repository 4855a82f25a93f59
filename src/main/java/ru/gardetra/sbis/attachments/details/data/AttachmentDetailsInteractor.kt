/*
 * Loads one attachment's model and pairs it with the first few signatures of its disk redaction,
 * then turns the pair into the details view model. readAttachmentDetails reads the model, branches
 * on whether it carries a redaction UUID, maps through detailsVMMapper and applies the background
 * schedulers. The same fromCache flag drives both the model read and the choice between list and
 * refresh for signatures. The refresh callback is registered on the same signature command that
 * serves the reads.
 */
package ru.gardetra.sbis.attachments.details.data

import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback
import ru.gardetra.sbis.attachments.generated.Navigation
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор для получения деталей вложения вместе с первыми подписями.
 *
 * @see AttachmentDetailsVM
 */
class AttachmentDetailsInteractor @Inject constructor(
    private val readAttachmentModelUseCase: ReadAttachmentModelUseCase,
    private val signatureListCommand: BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback>,
    private val detailsVMMapper: AttachmentDetailsVMMapper
) : BaseInteractor() {
    /** Читает не более трёх первых подписей указанной редакции. */
    private fun readFirstSigns(
        diskRedactionUuid: UUID,
        blObjectName: String,
        fromCache: Boolean
    ): Observable<PagedListResult<SignatureVM>> {
        // A new filter is built on each call and selects signatures by one redaction UUID plus the
        // business-object name.
        val signFilter = SignFilter()
        signFilter.redIds = arrayListOf(diskRedactionUuid)
        signFilter.objectName = blObjectName
        signFilter.nav = Navigation().apply {
            // Only the limit is set; the other navigation fields keep their defaults.
            limit = 3L
        }
        // Both branches use the same filter: a true fromCache calls list, otherwise refresh.
        return if (fromCache) {
            signatureListCommand.list(signFilter)
        } else {
            signatureListCommand.refresh(signFilter)
        }
    }

    /**
     * afterUpdate reaches only the model read; signature loading ignores it.
     */
    fun readAttachmentDetails(
        id: AttachmentId,
        blObjectName: String,
        fromCache: Boolean,
        afterUpdate: Boolean
    ): Observable<AttachmentDetailsVM> = readAttachmentModelUseCase
        .readAttachmentModel(
            attachmentId = id,
            fromCache = fromCache,
            afterUpdate = afterUpdate,
            blObjectName = blObjectName
        )
        .flatMapObservable { model ->
            val diskRedactionUuid = model.id.diskRedactionUuid
            // With no redaction UUID there is nothing to filter signatures by, so they are skipped
            // and the details carry null rather than an empty result.
            if (diskRedactionUuid != null) {
                // Every emission of the signature stream yields a new AttachmentDetails with the
                // same model, so several signature results give several view models.
                readFirstSigns(
                    diskRedactionUuid = diskRedactionUuid,
                    blObjectName = blObjectName,
                    fromCache = fromCache
                ).map { signs -> AttachmentDetails(model, signs) }
            } else {
                // fromCallable emits a single item on subscription, giving this branch the same
                // Observable shape so the mapping and schedulers below apply to both.
                Observable.fromCallable { AttachmentDetails(model, null) }
            }
        }
        .map(detailsVMMapper)
        .compose(getObservableBackgroundSchedulers())

    /**
     * Устанавливает callback [callback] для подписки на обновления списка подписей.
     *
     * @param callback обработчик для обновления коллекции после действий над сервисом.
     *
     * @return [Subscription] для отписки.
     */
    fun setSignatureListRefreshCallback(
        callback: DataRefreshedSignDataSourceCallback
    ): Observable<Subscription> = signatureListCommand.subscribeDataRefreshedEvent(callback)
}
