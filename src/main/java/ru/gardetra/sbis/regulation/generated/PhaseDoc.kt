/*
 * Pairs a phase document UUID with an optional rule document UUID, made Parcelable by Parcelize.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class PhaseDoc (
        var uuid: UUID,
        var ruleDocId: UUID? = null
) : Parcelable
