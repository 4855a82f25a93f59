/*
 * Holds one list entry; every field has a default, and @Parcelize lets it travel in Android
 * Parcels.
 */
package ru.gardetra.sbis.appliedfields.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VMListItem (
    var id: Long = 0,
    var cloudId: String = "",
    var title: String = "",
    var subtitle: String = "",
    var isFolder: Boolean = false,
) : Parcelable
