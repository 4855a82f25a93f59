/*
 * Defines string names for operation events and for the keys of the values they carry, grouped
 * into download, upload, PDF generation and queue state. Each is a compile-time const, so callers
 * get the literal copied in where they use it. The data class has no state beyond a nullable Unit
 * field.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

@Keep
data class OperationEvents(val dummy: Unit? = null){
    companion object {
        const val OPERATION_IDS = "OperationIds"
        const val IS_FED_DOWNLOADED = "IsFedDownloaded"

        const val ON_DOWNLOAD_OPERATION_PROGRESS = "OnDownloadOperationProgress"
        const val ON_DOWNLOAD_OPERATION_SUCCESS = "OnDownloadOperationSuccess"
        const val ON_DOWNLOAD_OPERATION_FAILED = "OnDownloadOperationFailed"

        const val OPERATION_ID = "OperationId"
        const val LOCAL_URL = "LocalUrl"

        const val PROGRESS = "Progress"

        const val USER_MESSAGE = "UserMessage"

        /**
         * Upload has five events, while download and PDF generation have three each; only uploads
         * have stopped and file-metadata-synced events.
         */
        const val ON_UPLOAD_OPERATION_PROGRESS = "OnUploadOperationProgress"
        const val ON_UPLOAD_OPERATION_SUCCESS = "OnUploadOperationSuccess"
        const val ON_UPLOAD_OPERATION_FAILED = "OnUploadOperationFailed"
        const val ON_UPLOAD_OPERATION_STOPPED = "OnUploadOperationStopped"
        const val ON_UPLOAD_OPERATION_FILE_METADATA_SYNCED = "OnUploadOperationFileMetadataSynced"

        const val FILE_ID = "FileId"
        const val OLD_FILE_ID = "OldFileId"
        const val FILE_SIZE = "FileSize"

        const val ON_PDF_GENERATE_OPERATION_PROGRESS = "OnPdfGenerateOperationProgress"
        const val ON_PDF_GENERATE_OPERATION_SUCCESS = "OnPdfGenerateOperationSuccess"
        const val ON_PDF_GENERATE_OPERATION_FAILED = "OnPdfGenerateOperationFailed"

        const val ID = "Id"
        const val VERSION_ID = "VersionId"

        const val STATUS = "Status"

        /**
         * Queue events form their own pair and, unlike the groups above, name no kind of
         * operation.
         */
        const val ON_QUEUE_HOLDED = "OnQueueHolded"
        const val ON_QUEUE_RESUMED = "OnQueueResumed"
    }
}
