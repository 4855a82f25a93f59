/*
 * Parcelable reference to a message, carrying its sender, timestamp, names and the message and
 * dialog UUIDs.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import java.util.UUID

/**
 * Both UUIDs have no default, so callers must supply them.
 */
@Keep
@Parcelize
data class Quote(  var sender: String  = "",  var timestamp: Long  = 0,  var messageUuid: UUID,  var dialogUuid: UUID,  var senderNameFirst: String  = "",  var senderNameLast: String  = "") : Parcelable
