/*
 * Wraps the list of registration fields; @Parcelize generates the Parcelable code, so it can be
 * put into Intents or Bundles.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CourseRegistrationInfo(
    var fields: ArrayList<CourseRegistrationInfoItem> = arrayListOf()
) : Parcelable
