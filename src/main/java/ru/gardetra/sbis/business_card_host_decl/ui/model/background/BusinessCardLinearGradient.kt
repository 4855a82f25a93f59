/*
 * Parcelable linear gradient made of a Double angle and an ordered list of color stops.
 */
package ru.gardetra.sbis.business_card_host_decl.ui.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessCardLinearGradient(
    val angle: Double,
    val colorStops: List<BusinessCardBackgroundLinearColorStop>
) : Parcelable
