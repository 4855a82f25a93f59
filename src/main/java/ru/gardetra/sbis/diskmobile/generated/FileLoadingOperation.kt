/*
 * Records one file operation's ID, type, queue state, optional progress and optional error, and is
 * Parcelable so the whole record can be passed inside Intents or Bundles.
 */
package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class FileLoadingOperation(var attachId: UUID = UUID(0L, 0L), var type: OperationType = OperationType.UPLOAD, var status: OperationState = OperationState.IN_QUEUE, var progress: Int? = null, var error: OperationError? = null) : Parcelable
