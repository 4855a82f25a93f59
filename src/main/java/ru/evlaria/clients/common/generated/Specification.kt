/*
 * Parcelable display item with nullable icon, title and subtitle strings; its type defaults to
 * SERVICE_DURATION when none is given.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Specification(
        var icon: String? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var type: SpecificationType = SpecificationType.SERVICE_DURATION
) : Parcelable
