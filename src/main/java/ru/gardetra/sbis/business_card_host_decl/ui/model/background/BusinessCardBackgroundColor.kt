/*
 * Wraps one non-null background code string so it can travel inside a Parcel.
 */
package ru.gardetra.sbis.business_card_host_decl.ui.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BusinessCardBackgroundColor(
    val code: String
) : Parcelable
