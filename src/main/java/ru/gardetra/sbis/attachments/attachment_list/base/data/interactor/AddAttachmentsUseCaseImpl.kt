/*
 * Binds picked local files and disk documents as attachments to a document, and returns the
 * records that were bound. addAttachmentsWithResult turns URIs into FileInfo objects, drops and
 * announces files over the configured size limit, and appends disk documents. It then clears the
 * link flag where linking is not allowed and passes the list to execute, which runs the closure
 * built by createCall only for a non-empty list. That closure binds through the attachment
 * controller, refreshes the ids that bound successfully and hands them to the notifications
 * manager. The addRequiredAttachment overloads refill a cached stub's FileInfo and bind it alone,
 * and cancelAdding stops loading by local UUID.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.interactor

import android.content.Context
import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.logAttachProcess
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudFolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.toControllerAdditionalParameters
import ru.gardetra.sbis.attachments.decl.attachment_list.data.validateId
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerTmpl
import ru.gardetra.sbis.attachments_mobile.generated.BindParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.file.loading.notification.decl.require
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import timber.log.Timber

/**
 * The nullable notifications manager is used only inside the createCall closure, and only through
 * require(), and only after at least one attachment bound successfully.
 */
internal class AddAttachmentsUseCaseImpl @Inject constructor(
    private val appContext: Context,
    private val attachmentController: DependencyProvider<AttachmentController>,
    private val attachmentBaseController: DependencyProvider<AttachmentBaseController>,
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val fileLoaderApi: DependencyProvider<FileLoaderApi>,
    private val fileUriUtil: FileUriUtil,
    private val fileInfoFactory: FileInfoFactory,
    private val attachmentsLoadingManager: AttachmentsLoadingManager,
    private val addingFilesNotificationsManager: AddingFilesNotificationsManager?,
) : BaseInteractor(), AddAttachmentsUseCase {

    /**
     * Delegates to addAttachmentsWithResult and discards the list, so it errors only when that
     * Single errors: in debug builds for an unbound list, or on an exception thrown while building
     * FileInfo objects.
     */
    override fun addAttachments(
        params: DocumentParams,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        isNeedShowNotification: Boolean,
        compressImages: Boolean,
        appliedBindParams: AttachmentAppliedBindParams,
    ): Completable {
        return addAttachmentsWithResult(
            params = params,
            uriList = uriList,
            diskDocumentParamsList = diskDocumentParamsList,
            isNeedShowNotification = isNeedShowNotification,
            compressImages = compressImages,
            appliedBindParams = appliedBindParams,
        ).ignoreElement()
    }

    /**
     * Yields the refreshed records for the ids that bound successfully; for a list left empty or a
     * swallowed bind exception it throws in debug builds and returns an empty list otherwise.
     */
    override fun addAttachmentsWithResult(
        params: DocumentParams,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        isNeedShowNotification: Boolean,
        compressImages: Boolean,
        appliedBindParams: AttachmentAppliedBindParams,
    ): Single<List<FileInfo>> {
        // Nothing runs until subscription, and every step sits in one callable, so any exception,
        // including the debug rethrow below, reaches the subscriber as an error.
        return Single.fromCallable {
            logAttachProcess("params:$params")
            logAttachProcess("uriList:$uriList")
            logAttachProcess("diskDocumentParamsList:$diskDocumentParamsList")

            // A mutable ArrayList is needed because removeBigSizeFiles removes in place, disk
            // documents are appended later, and execute takes an ArrayList.
            val attachments: ArrayList<FileInfo> = arrayListOf()
            attachments.addAll(fileInfoFactory.createFromSbisFiles(
                sbisFiles = uriList.map(SbisPickedItem::LocalFile),
                compressImages = compressImages,
            ))

            // The count is taken before removal so the toast can tell whether every picked file
            // was too big.
            val createFileInfoSize = attachments.size

            // Only the URI-based files are size-checked; disk documents added below skip this
            // limit.
            val notSupportedFiles = attachments.removeBigSizeFiles()

            // Called even when nothing was removed; the helper then shows nothing but still blocks
            // this thread until the main dispatcher has run its block.
            showToastForBigFiles(notSupportedFiles, createFileInfoSize)

            diskDocumentParamsList.forEach { diskDocumentParams ->
                if (diskDocumentParams.localIds.uuid != null) {
                    attachments.add(fileInfoFactory.createFromDiskDocument(diskDocumentParams))
                } else {
                    val fileInfo = FileInfo().apply {
                        // A random attachId gives the new record an identity before it is filled
                        // and created.
                        data.attachId = UUID.randomUUID()
                    }
                    fileInfoFactory.fillFromDiskDocument(fileInfo, diskDocumentParams)
                    // One create call per such document, made before any binding, so these records
                    // already exist even if execute later returns null.
                    attachmentBaseController.get().create(arrayListOf(fileInfo.data))
                    attachments.add(fileInfo)
                }
            }

            // Сбросить признак ссылки, если прикрепление ссылкой не разрешено
            attachments.forEach {
                // Only clears the flag when linking is disallowed; a false flag is never set to
                // true.
                it.validateIsLink(appliedBindParams.allowedAttachAsLink)
            }

            // Null covers both an empty list and an exception caught in execute. Example: two
            // URIs, both over the limit, no disk documents, leave the list empty, so execute
            // returns null and release builds log and return an empty list.
            execute(
                createCall(
                    documentParamsForAdd = params,
                    isNeedShowNotification = isNeedShowNotification,
                    appliedAdditionalParams = appliedBindParams.additionalParams,
                ),
                attachments,
            ) ?: run {
                val exception = IllegalArgumentException(
                    "AddAttachmentsUseCaseImpl createCall with attachmentsSize: ${attachments.size}"
                )
                if (isDebug()) throw exception else Timber.e(exception)
                emptyList<FileInfo>()
            }
        }.compose(getSingleBackgroundSchedulers())

    }

    /**
     * Starts from the stub's cached FileInfo, so the stub's identity is kept and only its file
     * data is replaced.
     */
    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        uri: String,
        appliedBindParams: AttachmentAppliedBindParams,
    ): Completable {
        return Completable.fromAction {
            val fileInfo = readAttachmentUseCase.readAttachmentInfoFromCache(stubRequiredModel.id)
            // A readable local file wins; otherwise only a content scheme is accepted, and any
            // other URI, such as an http one, fails the Completable with IllegalArgumentException.
            uriToFile(uri)?.let { file ->
                fileInfoFactory.fillFromFile(fileInfo, file)
            } ?: run {
                if (uri.startsWith("content://")) {
                    fileInfoFactory.fillFromContentUri(fileInfo, uri)
                } else {
                    throw IllegalArgumentException("Uri must be «file» or «content» scheme")
                }
            }
            // Сбросить признак ссылки, если прикрепление ссылкой не разрешено
            fileInfo.validateIsLink(appliedBindParams.allowedAttachAsLink)

            // Null here becomes an error; an empty success list from createCall is not null, so an
            // attachment that was rejected by the controller still completes normally.
            execute(
                createCall(
                    documentParamsForAdd = params,
                    appliedAdditionalParams = appliedBindParams.additionalParams,
                ),
                arrayListOf(fileInfo)
            ) ?: throw IllegalStateException("AddAttachmentsUseCaseImpl required attachment was not bound")
        }.compose(getCompletableBackgroundSchedulers())

    }

    /**
     * Deferred until subscription and composed with no scheduler, so stop runs on the subscribing
     * thread.
     */
    override fun cancelAdding(localUuid: UUID): Completable =
        Completable.fromAction { attachmentsLoadingManager.stop(localUuid) }

    /**
     * The UUID is resolved eagerly, when this method is called, not when the returned Completable
     * is subscribed.
     */
    override fun cancelAdding(uploadModel: AttachmentModel): Completable =
        cancelAdding(uploadModel.id.safeRequireLocalUuid())

    /**
     * Same flow as the URI overload, but the cached FileInfo is filled from the disk document, so
     * there is no scheme check.
     */
    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        diskDocumentParams: DiskDocumentParams,
        appliedBindParams: AttachmentAppliedBindParams,
    ): Completable {
        return Completable.fromAction {
            val fileInfo = readAttachmentUseCase.readAttachmentInfoFromCache(stubRequiredModel.id)
            fileInfoFactory.fillFromDiskDocument(fileInfo, diskDocumentParams)

            // Сбросить признак ссылки, если прикрепление ссылкой не разрешено
            fileInfo.validateIsLink(appliedBindParams.allowedAttachAsLink)

            execute(
                createCall(
                    documentParamsForAdd = params,
                    appliedAdditionalParams = appliedBindParams.additionalParams,
                ),
                arrayListOf(fileInfo)
            ) ?: throw IllegalStateException("AddAttachmentsUseCaseImpl required attachment was not bound")
        }.compose(getCompletableBackgroundSchedulers())



    }

    /**
     * Returns a closure rather than binding directly, so execute can skip it for an empty list and
     * wrap it in its exception handling; required-attachment callers rely on the default true for
     * notifications.
     */
    @WorkerThread
    private fun createCall(
        documentParamsForAdd: DocumentParams,
        isNeedShowNotification: Boolean = true,
        appliedAdditionalParams: Map<String, AppliedFilterParam<*>>,
    ): (ArrayList<FileInfo>) -> List<FileInfo> = { attachments: ArrayList<FileInfo> ->
        val (cloudObjectId: String?, folderId: UUID?) = when (val dataSource = documentParamsForAdd.cloudDataSource) {
            is CloudObject -> dataSource.validateId() to null
            is CloudFolder -> dataSource.validateId() to UUIDUtils.fromString(dataSource.validateId()).takeIf {
                it != null && it != UUIDUtils.NIL_UUID
            }

            null -> null to null
        }

        val attachmentController: AttachmentControllerTmpl<Long, FileInfo> = this@AddAttachmentsUseCaseImpl.attachmentController.get()
        val bindAttachmentResult = attachmentController.bindAttachments(
            attachments = ArrayList(attachments.map { it.data }),
            params = BindParams(
                blObject = documentParamsForAdd.blObjectName,
                catalogId = documentParamsForAdd.id
            ).apply {
                // These four flags are fixed for every path; only cloudObjectId, folderId and
                // additionalParameters vary with the caller.
                this.cloudObjectId = cloudObjectId
                this.folderId = folderId
                this.emptyFileAttachmentAvailable = true
                this.createCopyIfExists = true
                this.uploadLargeFiles = false
                this.additionalParameters = appliedAdditionalParams.toControllerAdditionalParameters()
            },
        )

        if (bindAttachmentResult.error.isNotEmpty())
            Timber.w(Exception("attachmentController::bindAttachments error for ${bindAttachmentResult.error}"))

        bindAttachmentResult.success.let { successAttachIdList ->
            if (successAttachIdList.isNotEmpty()) {
                // The refreshed list is filtered to the successful ids, and also() returns it
                // unchanged after the notification call, so it becomes the closure's result.
                AttachmentController.dataSource()
                    .refresh(AttachmentFilter().apply {
                        this.ids = successAttachIdList
                    }).result.also { attachmentsList ->
                        if (isNeedShowNotification) {
                            // The flag picks between registering new uploads and excluding these
                            // records from notifications; both branches need the manager.
                            addingFilesNotificationsManager.require().newUploads(attachmentsList)
                        } else {
                            addingFilesNotificationsManager.require().excludeNotifications(attachmentsList)
                        }
                    }
            } else emptyList()
        }
    }

    /**
     * Выполнить работу с сетью для добавления вложений [FileInfo]
     */
    @WorkerThread
    private fun execute(
        call: (ArrayList<FileInfo>) -> List<FileInfo>,
        attachments: ArrayList<FileInfo>,
    ): List<FileInfo>? =
        // Если не выбрано ни одного файла : не выполнять загрузку файлов на сервер
        if (attachments.isNotEmpty()) {
            // инициализация FileLoaderApi
            fileLoaderApi.get()
            // Only the closure is guarded; an exception from fileLoaderApi.get() above is not
            // caught and reaches the Rx error path.
            try {
                call(attachments)
            } catch (e: Exception) {
                CommonUtils.handleException(e)
                // Handled exceptions become null, which callers cannot tell apart from an empty
                // input list.
                null
            }
        } else null

    // Убрать большие файлы и вернуть их количество
    private fun ArrayList<FileInfo>.removeBigSizeFiles(): Int {
        var bigSizeFilesCount = 0
        // Walking indices backwards keeps removeAt from shifting unvisited elements. Example:
        // sizes 5, 20, 30 with a limit of 10 remove indices 2 then 1, return 2 and leave one file.
        indices.reversed().forEach { index ->
            if (
                (get(index).data.size ?: 0L) >
                AttachmentsPlugin.customizationOptions.bigFileSizeInBytes) {
                // The comparison is strict and a null size counts as 0, so a file exactly at the
                // limit or without a size is kept.
                removeAt(index)
                bigSizeFilesCount++
            }
        }
        return bigSizeFilesCount
    }

    private fun showToastForBigFiles(
        bigFilesCount: Int,
        allFilesCount: Int,
    ) = runBlocking(Dispatchers.Main) {
        // With zero big files nothing is shown; the blocking dispatch to the main thread still
        // happens.
        if (bigFilesCount > 0) {
            SbisPopupNotification.pushToast(
                appContext,
                when (bigFilesCount) {
                    // A single big file takes this branch even when it was the only file, because
                    // when checks its branches in order.
                    1 -> appContext.getString(
                        R.string.attachments_files_size_limit,
                        CacheTypeUtils.prettySizeValue(appContext,
                        AttachmentsPlugin.customizationOptions.bigFileSizeInBytes)
                    )
                    // Every picked file was too big, e.g. 3 of 3; 2 of 3 falls through to the
                    // some-files message.
                    allFilesCount -> appContext.getString(
                        R.string.attachments_each_file_size_limit,
                        CacheTypeUtils.prettySizeValue(appContext,
                        AttachmentsPlugin.customizationOptions.bigFileSizeInBytes)
                    )
                    else -> appContext.getString(
                        R.string.attachments_some_files_size_limit,
                        CacheTypeUtils.prettySizeValue(
                            appContext,
                            AttachmentsPlugin.customizationOptions.bigFileSizeInBytes
                        )
                    )
                }
            )
        }
    }

    /** Получить [File] из строкового представления [Uri] **/
    private fun uriToFile(uri: String): File? =
        fileUriUtil.getPath(uri)?.let { File(it) }?.let { file ->
            if (file.exists() && file.canRead()) file else null
        }

    /**
     * Only clears the flag; when linking is allowed, the flag is left as it was and Unit keeps
     * both branches the same type.
     */
    private fun FileInfo.validateIsLink(allowedAttachAsLink: Boolean) = if (!allowedAttachAsLink) data.isLink = false else Unit
}
