/*
 * Parcelable value type for one time zone; every field is mutable and has a default.
 */
package ru.gardetra.sbis.timezone.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Timezone(
        var code: String = "",
        var name: String = "",
        var nameRusFull: String = "",
        var nameRusSmall: String = "",
        var offset: Int = 0,
        var mainRu: Boolean = false) : Parcelable
