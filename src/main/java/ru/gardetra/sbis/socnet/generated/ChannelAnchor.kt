/*
 * Mutable Parcelable record of a channel's ordering and display flags.
 */
package ru.gardetra.sbis.socnet.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Every field defaults, so ChannelAnchor() yields null channel and date, zeros and false flags.
 */
@Keep
@Parcelize
data class ChannelAnchor(

    var channel: UUID? = null,

    var dateTime: Date? = null,

    var ordinal: Long = 0,

    var obligatory: Boolean = false,

    var showOnMainPage: Boolean = false,

    var sourceType: Int = 0,

    var toggle: Boolean = false,

    var ordinal2: Long = 0
) : Parcelable
