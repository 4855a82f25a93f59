/*
 * Deletes attachments through two generated controllers, each fetched from its DependencyProvider
 * at call time. The two Completable methods wrap controller calls in safeDelete, which catches an
 * Exception and hands it to CommonUtils.handleException, wrapped with a localized unknown-error
 * text and the owner name, instead of rethrowing it. Both run on the background schedulers from
 * BaseInteractor. The suspend delete runs on the IO dispatcher and catches nothing, so its
 * failures reach the caller.
 */
package ru.gardetra.sbis.attachments.action.data

import io.reactivex.Completable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/** @SelfDocumented */
class DeleteAttachmentsUseCaseImpl @Inject constructor(
    private val attachmentViewModelController: DependencyProvider<AttachmentViewModelController>,
    private val attachmentController: DependencyProvider<AttachmentController>,
    private val resourceProvider: ResourceProvider
) : BaseInteractor(), DeleteAttachmentsUseCase {

    /**
     * Безопасное удаление вложений.
     * Ошибки автоматически отображаются/логируются.
     */
    private fun safeDelete(deleteCall: AttachmentController.() -> Any) = safeDelete("", deleteCall)

    /**
     * Безопасное удаление вложений.
     * Ошибки автоматически отображаются/логируются.
     *
     * @param blObjectName идентификатор владельца вложения
     * @param deleteCall функция удаления вложений
     */
    private fun safeDelete(
        blObjectName: String,
        deleteCall: AttachmentController.() -> Any
    ) {
        try {
            // The lambda runs with the controller as receiver, and its return value is discarded.
            attachmentController.get().deleteCall()
        } catch (e: Exception) {
            // The overload without an owner passes an empty blObjectName into this exception.
            CommonUtils.handleException(
                AttachmentActionException(
                    e.message.orEmpty(),
                    resourceProvider.getString(R.string.attachments_delete_unknown_error),
                    blObjectName,
                    e
                )
            )
        }
    }

    override fun delete(blObjectName: String, localIds: List<Long>): Completable =
        Completable.fromAction {
            // Each id gets its own safeDelete, so a failure is handled per id and the loop goes
            // on. For example, with ids [1, 2, 3], a failure on 2 still attempts 3. An empty list
            // completes without any controller call.
            for (localId in localIds) {
                safeDelete(blObjectName) {
                    deleteAttachmentLocal(localId)
                }
            }
        }
            .compose(getCompletableBackgroundSchedulers())

    override fun deleteLocal(localIds: List<Long>): Completable = Completable
        .fromAction {
            safeDelete {
                // Unlike the per-id loop in delete, all ids go in one call as an ArrayList copy,
                // so a failure is reported once for the whole batch.
                deleteLocal(ArrayList(localIds))
            }
        }
        .compose(getCompletableBackgroundSchedulers())

    override suspend fun delete(blObjectName: String, ids: List<AttachmentId>) {
        withContext(Dispatchers.IO) {
            // Only the inner id of each AttachmentId is passed, copied into an ArrayList, with
            // null as the third argument.
            attachmentViewModelController
                .get()
                .delete(blObjectName, ArrayList(ids.map { it.id }), null)
        }
    }
}
