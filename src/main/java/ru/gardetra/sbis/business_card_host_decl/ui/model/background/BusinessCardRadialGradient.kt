/*
 * Parcelable radial gradient holding only color stops, which reuse the linear gradient's stop
 * type.
 */
package ru.gardetra.sbis.business_card_host_decl.ui.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessCardRadialGradient(
    val colorStops: List<BusinessCardBackgroundLinearColorStop>
) : Parcelable
