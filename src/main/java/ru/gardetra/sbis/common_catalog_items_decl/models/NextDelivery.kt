package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Следующая доставка.
 */
@Parcelize
data class NextDelivery(val day: Date, val from: Int?, val till: Int?) : Parcelable
