/*
 * Holds an additional-field value as a Parcelable record with one mutable property per kind of
 * value, each defaulting to empty, zero, false or null.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.appliedfields.generated.VMListItem
import ru.gardetra.sbis.docface.generated.DocFace
import java.util.Date

@Keep
@Parcelize
data class AdditionalFieldValue(
    var stringValue: String = "",
    var floatValue: Double = 0.0,
    var boolValue: Boolean = false,
    var dateValue: Date? = null,
    var timeValue: AdditionalFieldTimeItem = AdditionalFieldTimeItem(),
    var listValues: ArrayList<AdditionalFieldListItem> = ArrayList(),
    var faceValues: ArrayList<DocFace> = ArrayList(),
    var maskFIO: AdditionalFieldMaskFIOItem = AdditionalFieldMaskFIOItem(),
    var maskValue: String = "",
    var daterange: AdditionalFieldDaterangeItem? = null,
    var appliedList: ArrayList<VMListItem> = ArrayList(),
    var richText: String? = null
) : Parcelable
