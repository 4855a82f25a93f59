package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcelable
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.attachments.models.property.UploadState

/**
 * Состояние вложения.
 */
sealed interface AttachmentState : Parcelable {

    /**
     * Вложение, хранящееся в облаке.
     *
     * @property isUnavailable нет доступа на чтение файла.
     */
    @Parcelize
    data class Default(
        val previewMap: Map<Int, String>?,
        val localUri: String?,
        val fileSize: Long?,
        val lastModificationDateTime: Date?,
        val isUnavailable: Boolean,
        val isEncrypted: Boolean,
        val isMalware: Boolean,
        val signingStatus: SigningStatus,
        val allowedActions: Set<AttachmentActionType>,
        val sharedLinkInfo: Boolean
    ) : AttachmentState

    /**
     * Вложение, загружаемое на сервер.
     */
    @Parcelize
    data class Uploading(
        val localUri: String?,
        val uploadState: @RawValue MutableStateFlow<UploadState>
    ) : AttachmentState
}
