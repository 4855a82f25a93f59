/*
 * Parcelable holder of a background image URL and a gradient string, with the dominant color
 * defaulting to empty.
 */
package ru.gardetra.sbis.disk.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BackgroudInfo(

    var backgroudImgUrl: String? = null
, var gradient: String? = null
, var dominantColor: String = ""
) : Parcelable
