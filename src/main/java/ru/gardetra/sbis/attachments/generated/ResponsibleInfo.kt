package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Ответственный за вложение.
 */
@Keep
@Parcelize
data class ResponsibleInfo(
    var uuid: UUID? = null,
    var name: String = ""
) : Parcelable
