/*
 * Holds one piece of plain message content: a typed text fragment that defaults to an empty TEXT
 * item.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class PlainMessageContentItem(
        /**
         * Type
         */
        var type: PlainMessageContentItemType = PlainMessageContentItemType.TEXT,

        /**
         * Text
         */
        var text: String = ""
)
