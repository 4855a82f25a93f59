package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/** Аттачменты сообщений */
@Keep
@Parcelize
data class MessagesAttachmentViewModel(
	var id: UUID = UUID(0L, 0L),
	var messageId: UUID? = null,
	var urlToOpen: String = "",
	var origin: AttachmentOrigin = AttachmentOrigin.FROM_MESSAGE,
	var fileInfoViewModel: FileInfoViewModel = FileInfoViewModel()
): Parcelable
