/*
 * Describes one display row as a mutable record, with flags for groups, separators, titles,
 * indentation and pinning, an optional search match and a path list.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Unlike QuickReplyModel, the default id here is fixed rather than random, and isPinned is never
 * null.
 */
@Keep
@Suppress("PropertyName", "unused", "JoinDeclarationAndAssignment")
data class QuickReplyViewModel(
        var id: UUID = UUID(0,0),
        var text: String = "",
        var sort: Int = 0,
        var isGroup: Boolean = false,
        var isPinned: Boolean = false,
        var canPin: Boolean = false,
        var isSeparator: Boolean = false,
        var isTitle: Boolean = false,
        var hasIndent: Boolean = false,
        var hasAttachments: Boolean = false,
        var folderId: UUID? = null,
        var searchResult: QuickReplySearchResult? = null,
        var path: ArrayList<String> = arrayListOf()
)
