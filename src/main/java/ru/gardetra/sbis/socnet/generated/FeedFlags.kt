/*
 * Carries four mutable boolean flags, all false by default; @Parcelize supplies the Parcelable
 * implementation for passing instances in Bundles.
 */
package ru.gardetra.sbis.socnet.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeedFlags
constructor (
    var isRead: Boolean = false,
    var isToggle: Boolean = false,
    var isFavorite: Boolean = false,
    var isDraft: Boolean = false
): Parcelable
