package ru.gardetra.sbis.communication_decl.model

import java.io.Serializable

/**
 * Interface of properties every chat conversation type can have.
 */
interface ConversationTypeProperties : Serializable {

    /**
     * Determines if the conversation is considered as chat.
     */
    fun isChat(): Boolean = true

    /**
     * Диалог обращением с сайта в виде публичного чата.
     *
     * Determines if chat is considered as private conversation.
     */
    fun isPrivateChat(): Boolean = false

    /**
     * Диалог обращением с сайта в виде публичного диалога.
     *
     * Determines if chat is considered as private dialog.
     */
    fun isPrivateDialog(): Boolean = false
}
