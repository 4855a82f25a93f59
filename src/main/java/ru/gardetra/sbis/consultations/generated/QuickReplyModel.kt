/*
 * Holds one quick reply's data as a mutable record; every constructor argument has a default, so
 * an instance can be built empty and filled in later.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Each instance built without an id draws a fresh random UUID, so default-built instances differ
 * in id.
 */
@Keep
@Suppress("PropertyName", "unused")
data class QuickReplyModel(
        var id: UUID = UUID.randomUUID(),
        var sort: Int = 0,
        var text: String = "",
        var type: QuickReplyType = QuickReplyType.GREETING,
        var channels: ArrayList<UUID> = ArrayList(),
        var allChannels: Boolean = false,
        var hasAttachments: Boolean = false,
        var folderId: UUID? = null,
        var parent: UUID? = null,
        var isPinned: Boolean? = null
)
