/*
 * Parcelable, mutable marker of an optional UUID, a date-time string and a location flag; every
 * field has a default.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class Cursor(
            var id: UUID? = null,
                                    var dateTime: String = "",
                                    var isBoundToLocation: Boolean = false
        ) : Parcelable
