/*
 * Groups additional-field items by UUID key together with a list of field settings, in a
 * Parcelable record.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class AdditionalFields(
    var fields: HashMap<UUID, ArrayList<AddFieldItem>> = HashMap(),
    var settings: ArrayList<AddFieldSettings> = ArrayList()
) : Parcelable
