/*
 * Parcelable pair of an attachment UUID and its file view model. The view model defaults to
 * FileInfoViewModel(), and Parcelize generates the Parcel code.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

@Keep
@Parcelize
data class AttachmentViewModel (
    var uuid: UUID,

    var fileInfoViewModel: FileInfoViewModel = FileInfoViewModel()
) : Parcelable {
}
