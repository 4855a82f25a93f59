package ru.gardetra.sbis.videocall.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo

/**
 * Тип звонка: исходящий звонок персонам, подключение к совещанию или ссылка, по которой звонок невозможен.
 */
sealed class CallType : Parcelable {

    /** Со звуком и видео. */
    abstract val withVideo: Boolean

    /**
     * Исходящий звонок персонам [personsUuids] в переписке [conversationUUID] (null - новая), по программному
     * блоку [programBlockUUID], публичной ссылке [publicUrl] или телефонам [phoneNumbers]; [meetingDocInfo] -
     * документ совещания.
     */
    @Parcelize
    data class OutgoingVideo(
        val conversationUUID: UUID?,
        val personsUuids: List<String>,
        val programBlockUUID: String?,
        override val withVideo: Boolean,
        val publicUrl: String? = null,
        val phoneNumbers: List<String>? = null,
        val meetingDocInfo: VideocallDocumentInfo? = null
    ) : CallType()

    /** Подключение к совещанию в переписке [conversationUUID] с участниками [participants]. */
    @Parcelize
    data class OutgoingMeeting(
        val conversationUUID: UUID?,
        override val withVideo: Boolean,
        val meetingDocInfo: VideocallDocumentInfo?,
        val participants: List<UUID>?
    ) : CallType()

    /** Звонок невозможен: причина [message] для пользователя. */
    @Parcelize
    data class Unsupported(val message: String) : CallType() {
        override val withVideo: Boolean
            get() = false
    }
}
