package ru.gardetra.sbis.communication_decl.model

/**
 * Enum with supported tasks types in chats.
 */
enum class ConversationLinkedEntity {

    /**
     * Regular chat conversation.
     */
    REGULAR,

    /**
     * Video-call chat conversation.
     */
    VIDEO_CALL,

    /**
     * Chat conversation linked with doc.
     */
    DOCUMENT,

    /**
     * Conversation created for violations claims.
     */
    VIOLATION,

    /**
     * Conversation created for consultation type.
     */
    CONSULTATION
}
