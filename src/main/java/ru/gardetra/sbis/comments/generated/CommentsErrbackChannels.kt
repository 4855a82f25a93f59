package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/** Ошибки на default канале */
@Keep
data class CommentsErrbackChannels(
    val dummy: Unit? = null
) {
    /**
     * Compile-time constant, inlined at use sites; names the Comments error channel.
     */
    companion object {
        // Канал для ошибок от Comments
        const val COMMENTS = "Comments"
    }
}
