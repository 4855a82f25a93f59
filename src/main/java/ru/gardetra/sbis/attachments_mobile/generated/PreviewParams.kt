/*
 * Parcelable preview target: attachId defaults to an empty string and redactionId defaults to
 * null.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PreviewParams(
    var attachId: String = "",
    var redactionId: String? = null
) : Parcelable
