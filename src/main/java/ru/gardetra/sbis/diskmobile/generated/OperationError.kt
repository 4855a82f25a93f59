/*
 * Pairs an error code, NO_INTERNET by default, with a message, and is Parcelable so
 * FileLoadingOperation can carry it.
 */
package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OperationError(var statusCode: OperationErrorCode = OperationErrorCode.NO_INTERNET, var errorMessage: String = "") : Parcelable
