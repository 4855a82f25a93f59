/*
 * Describes one registration field by its name, whether it is required, and its type, which
 * defaults to LASTNAME; @Parcelize makes it Parcelable.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CourseRegistrationInfoItem(
    var name: String = "",
    var required: Boolean = false,
    var type: CourseRegistrationInfoItemType = CourseRegistrationInfoItemType.LASTNAME
) : Parcelable
