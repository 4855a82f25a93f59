/*
 * Carries a content operation's type and status codes, optional progress and error; @Parcelize
 * generates the Parcelable code.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContentOperationInfo(
        var type: Int = 0,
        var status: Int = 0,
        var progress: Int? = null,
        var error: OperationError? = null
) : Parcelable
