/*
 * Parcelable menu entry that pairs a publication destination, defaulting to MY_WALL, with a
 * display name and an optional visibility item.
 */
package ru.gardetra.sbis.socnet.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PublicationDestinationMenuItem(
    
    var destination: PublicationDestination = PublicationDestination.MY_WALL,

    var name: String = "",

    var visibilityItem: VisibilityItem? = null
) : Parcelable
