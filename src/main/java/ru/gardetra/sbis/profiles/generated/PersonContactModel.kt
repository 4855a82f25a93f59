/*
 * Holds one contact entry of a person, linked to its owner through personUuid; every property has
 * a default and stays mutable, and the whole object can travel in a Parcel.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Parcelize builds the Parcel format from the constructor properties in order, so adding, removing
 * or reordering them changes what is written and read back.
 */
@Keep
@Parcelize
data class PersonContactModel(
    var uuid: UUID = UUID(0, 0),
    var personUuid: UUID = UUID(0, 0),
    var visibility: VisibilityStatus = VisibilityStatus.NONE,
    var type: PersonContactType = PersonContactType.OTHER,
    var info: String = "",
    var verified: Boolean = false,
    var editable: Boolean = false,
    var personal: Boolean = false,
    var telephonyActive: Boolean = false,
    var bindedMessengers: String? = null,
    var minVisibility: VisibilityStatus = VisibilityStatus.NONE,
    var account: Int? = null
) : Parcelable
