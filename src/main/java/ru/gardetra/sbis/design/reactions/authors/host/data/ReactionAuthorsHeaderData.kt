/*
 * Parcelable header state: total reaction count, author count and selected reaction, null when
 * none.
 */
package ru.gardetra.sbis.design.reactions.authors.host.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ReactionAuthorsHeaderData(
    val reactionCounter: Int = 0,
    val authorCounter: Int = 0,
    val selectedReaction: String? = null
) : Parcelable
