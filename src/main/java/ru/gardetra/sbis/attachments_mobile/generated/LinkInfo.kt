/*
 * Parcelable, mutable link description; an instance built with no arguments has an empty url and
 * both permission flags false.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LinkInfo(
    var url: String = "",
    var publiclyAvailable: Boolean = false,
    var canEdit: Boolean = false,
) : Parcelable
