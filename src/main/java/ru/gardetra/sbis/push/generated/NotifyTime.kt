/*
 * Parcelable start and end pair for the notify interval; both default to zero.
 */
package ru.gardetra.sbis.push.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotifyTime(
    var start: Int = 0,
    var end: Int = 0
) : Parcelable
