/*
 * Describes one piece of message content as a parcelable value. itemType, which defaults to TEXT,
 * names the kind of item, and the nullable fields carry kind-specific data. children holds a list
 * of integers.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MessageContentItem(
	var itemType: MessageContentItemType = MessageContentItemType.TEXT,
	var quote: Quote? = null,
	var linkUrl: String? = null,
	var attachment: AttachmentViewModel? = null,
	var signature: Signature? = null,
	var requestedSignatureType: Int? = null,
	var serviceType: ServiceType? = null,
	var serviceMessageGroup: ServiceMessageGroup? = null,
	var serviceMessage: ServiceMessage? = null,
	var text: String = "",
	var children: ArrayList<Int> = ArrayList(),
): Parcelable
