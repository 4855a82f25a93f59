/*
 * Parcelable description of a card background, where type picks the kind and the unused color or
 * gradient fields stay null by default.
 */
package ru.gardetra.sbis.business_card_host_decl.ui.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessCardBackgroundStyle(
    val type: BusinessCardBackgroundType,
    val color: BusinessCardBackgroundColor? = null,
    val linearGradient: BusinessCardLinearGradient? = null,
    val radialGradient: BusinessCardRadialGradient? = null
) : Parcelable
