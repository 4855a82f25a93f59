/*
 * Parcelable pair of nullable URLs, a thumbnail and a full image, both defaulting to null.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Image(
  var thumbUrl: String? = null,
  var imageUrl: String? = null
) : Parcelable
