package ru.gardetra.sbis.communication_decl.model

/**
 * Набор поддерживаемых типов диалога.
 *
 * Internal supported conversation types.
 */
sealed class ConversationType : ConversationTypeProperties {

    /**
     * Простой чат между пользователями.
     */
    data object Chat : ConversationType()

    /**
     * Замечание. Remark.
     */
    data object Dialog : ConversationType() {

        /**
         * The only type that overrides isChat to false; every other type inherits true.
         */
        override fun isChat(): Boolean = false
    }

    /**
     * Обращение с сайта в виде публичного чата.
     */
    data object PrivateChat : ConversationType() {

        override fun isPrivateChat(): Boolean = true
    }

    /**
     * Обращение с сайта в виде диалога.
     */
    data object PrivateDialog : ConversationType() {

        /**
         * Repeats the inherited true, so this type counts as a chat and also as a private dialog.
         */
        override fun isChat(): Boolean = true
        override fun isPrivateDialog(): Boolean = true
    }

    /**
     * Группа с VoIP видеозвонками.
     */
    data object SabyChat : ConversationType()

    /**
     * Консультация.
     */
    data object Consultation : ConversationType()

    /**
     * Соцвопрос.
     */
    data object ForumSocialQuestion : ConversationType()
}
