/*
 * Parcelable contact fields (name, phone number, email and comment), each nullable and null by
 * default.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderContactInfo(
    var name: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var comment: String? = null
) : Parcelable
