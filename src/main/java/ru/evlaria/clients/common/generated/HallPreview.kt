/*
 * Parcelable holder of a hall preview's image, text, colour strings and theme flag; every field is
 * nullable and defaults to null.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HallPreview(
  var image: Image? = null,
  var text: String? = null,
  var dominantColor: String? = null,
  var complimentaryColor: String? = null,
  var isDarkTheme: Boolean? = null
) : Parcelable
