/*
 * Gathers the query parameters for listing one document's comment messages; every field except
 * documentUuid has a default.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Fields are var, so equality and hashCode change after edits; count and countChild default to
 * zero.
 */
@Keep
data class CommentMessageListFilter(
        var documentUuid: UUID,
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        var count: Int = 0,
        var countChild: Int = 0,
        var anchor: CommentAnchor? = null,
        var messageType: CommentMessageType = CommentMessageType.ROOT,
        var themeStates: ArrayList<ThemeState>? = null,
        var inclusive: Boolean = false,
        var relevantMessage: UUID? = null,
        var themeUuid: UUID? = null
) {

}
