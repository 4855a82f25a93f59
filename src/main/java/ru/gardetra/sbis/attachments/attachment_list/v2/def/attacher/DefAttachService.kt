/*
 * Attaches picked files to a list entity and creates folders in it, getting each controller from a
 * dependency provider at call time. attach turns the picked items into file infos and builds bind
 * parameters from the entity variant. It passes the file data to the attachment controller,
 * reloads the records bound successfully, reports them to the notifications manager and returns
 * their attach ids. If the bind call throws, the error is logged and an empty list comes back.
 * createFolder runs on the IO dispatcher and returns the controller's error message or null.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.BindParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.file.loading.notification.decl.require

import timber.log.Timber

/**
 * Сервис для добавления файлов.
 *
 * @property attachmentController Контроллер для добавления данных о файле в обработку.
 * @property attachmentDataSource Источник данных с информацией о вложении.
 * @property fileInfoFactory Фабрика для создания информации о файле.
 */
class DefAttachService(
    internal val attachmentController: DependencyProvider<AttachmentController>,
    internal val attachmentDataSource: DependencyProvider<AttachmentDataSource>,
    private val attachmentViewModelController: DependencyProvider<AttachmentViewModelController>,
    internal val fileInfoFactory: FileInfoFactory,
    internal val addingFilesNotificationsManager: AddingFilesNotificationsManager?
) : AttachService<DefAttachmentListParams> {

    override suspend fun attach(
        params: DefAttachmentListParams,
        files: List<SbisPickedItem>,
        compressImages: Boolean
    ): List<UUID> = withContext(Dispatchers.Default) {
        val entity = params.entity
        // The compressImages flag is passed to the factory unchanged, so any image compression is
        // decided there.
        val fileInfoList = fileInfoFactory.createFromSbisFiles(files, compressImages)

        // CloudObject and LocalFolder supply their catalog id; a CloudFolder binds with a null
        // catalog id.
        val bindParams = BindParams(params.entity.blObjectName, when (entity) {
            is DefAttachmentListEntity.CloudObject -> entity.catalogId
            is DefAttachmentListEntity.CloudFolder -> null
            is DefAttachmentListEntity.LocalFolder -> entity.catalogId
        })
        bindParams.cloudObjectId = when (entity) {
            is DefAttachmentListEntity.CloudObject -> entity.cloudObjectId
            is DefAttachmentListEntity.CloudFolder -> null
            is DefAttachmentListEntity.LocalFolder -> entity.cloudObjectId
        }
        // For a CloudObject only the nested folder id is used, so it may be null; folder variants
        // fall back to their own id when no nested folder id exists.
        bindParams.folderId = when (entity) {
            is DefAttachmentListEntity.CloudObject -> entity.folder?.id?.id
            is DefAttachmentListEntity.CloudFolder -> entity.folder?.id?.id ?: entity.id
            is DefAttachmentListEntity.LocalFolder -> entity.folder?.id?.id ?: entity.id
        }
        bindParams.emptyFileAttachmentAvailable = true
        bindParams.createCopyIfExists = true
        bindParams.uploadLargeFiles = true

        var result: CommandResults<Long>?
        try {
            // Only the data part of each file info is sent, copied into an ArrayList.
            result = attachmentController.get().bindAttachments(
                ArrayList(fileInfoList.map(FileInfo::data)), bindParams
            )
        } catch (e: Exception) {
            Timber.d(e)
            // A null result makes the step below skip the refresh and return an empty list.
            result = null
        }

        // For example, with three files and two ids in success, the data source is refreshed with
        // a filter on just those two ids.
        val successfulFileInfoList = if (result != null && result.success.isNotEmpty()) {
            attachmentDataSource.get().refresh(AttachmentFilter().also {
                it.ids = result.success
            }).result
        } else emptyList()
        if (successfulFileInfoList.isNotEmpty()) {
            addingFilesNotificationsManager.require().newUploads(successfulFileInfoList)
        }
        // Records without an attachId are dropped, so the returned list can be shorter than the
        // success list.
        successfulFileInfoList.mapNotNull { it.data.attachId }
    }

    override suspend fun createFolder(params: DefAttachmentListParams, folderName: String): String? {
        return withContext(Dispatchers.IO) {
            // A null return means the response carried no error or no error message.
            attachmentViewModelController.get().createFolder(
                params.entity.blObjectName, params.entityId, folderName
            ).error?.errorMsg
        }
    }
}
