package ru.gardetra.sbis.videocall.data.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ звонка [documentID] с названием [name]; [isConference] - документ совещания.
 */
@Parcelize
data class VideocallDocumentInfo(
    val documentID: UUID,
    val name: String?,
    val isConference: Boolean
) : Parcelable
