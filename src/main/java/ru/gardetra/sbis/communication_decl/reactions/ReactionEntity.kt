package ru.gardetra.sbis.communication_decl.reactions

/**
 * Supported by reactions feature entities.
 */
enum class ReactionEntity {

    /**
     * news entries
     */
    NEWS,

    /**
     * news entry comments
     */
    NEWS_COMMENT,

    /**
     * mobile messages
     */
    MESSAGE,

    /**
     * forum entries
     */
    FORUM,

    /**
     * forum entry comments
     */
    FORUM_COMMENT
}
