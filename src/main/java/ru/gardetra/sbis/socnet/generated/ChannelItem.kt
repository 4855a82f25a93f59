/*
 * Mutable record of one channel entry with its name, photo, unread count, selection and flags;
 * unlike ChannelAnchor it is not Parcelable and needs a channel UUID.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import java.util.UUID

/**
 * Omitting anchor builds a fresh ChannelAnchor per item, not a shared one.
 */
@Keep
data class ChannelItem(

    var channel: UUID,

    var url: String = "",

    var photoDecoration: PersonDecoration? = null,

    var name: String = "",

    var position: String? = null,

    var selected: Boolean = false,

    var unread: Int? = null,

    var showOnMainPage: Boolean = false,

    var obligatory: Boolean = false,

    var anchor: ChannelAnchor = ChannelAnchor(),

    var type: FilterType? = null,

    var customJson: String? = null,

    var photoId: String = "",

    var address: String? = null
)
