/*
 * Mutable pair of a short id and optional text, both defaulted.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class CustomDataInternal(
  var id: Short = 0,
  var textData: String? = null
)
