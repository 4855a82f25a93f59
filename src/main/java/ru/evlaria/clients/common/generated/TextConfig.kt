/*
 * Bundles text styling values; @Parcelize generates the Parcelable code so instances can pass
 * through Intents or Bundles.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TextConfig(
    var size: Int = 0,
    var style: String = "",
    var textDecoration: TextDecoration = TextDecoration.NORMAL,
    var fontWeight: String = "",
    var fontStyle: String = "",
    var textAlign: String = "",
    var color: String? = null
) : Parcelable
