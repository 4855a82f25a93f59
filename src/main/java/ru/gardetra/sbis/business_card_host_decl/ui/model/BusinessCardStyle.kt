/*
 * Holds a business card's display settings, all nullable: eight strings plus a nested background
 * style object.
 */
package ru.gardetra.sbis.business_card_host_decl.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_card_host_decl.ui.model.background.BusinessCardBackgroundStyle

@Parcelize
data class BusinessCardStyle(
    var accent: String?,
    var background: String?,
    var backgroundStyle: BusinessCardBackgroundStyle?,
    var backgroundTexture: String?,
    var backgroundImage: String?,
    var buttonTextColor: String?,
    var dominantColorRGB: String?,
    var headers: String?,
    var text: String?,
) : Parcelable
