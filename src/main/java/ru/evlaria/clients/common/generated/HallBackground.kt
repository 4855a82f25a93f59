/*
 * Describes a hall's background image with mutable, parcelable string fields, nested inside Hall.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so HallBackground() is exactly what a new Hall gets.
 */
@Keep
@Parcelize
data class HallBackground(
    var position: String? = null,
    var repeatative: String = "",
    var size: String? = null,
    var url: String? = null,
) : Parcelable
