package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * События внутри Соцсети
 */

@Keep
data class SocnetEventNames(
    val dummy: Unit? = null,
) {
    /**
     * These values are inlined into callers at compile time. Renaming a constant stays local, but
     * editing a string changes it only in code rebuilt afterwards. The Kotlin name does not always
     * follow the value: WIKI_CONTENT_UPDATE is "KnowledgeBaseContentSync", and
     * WIKI_CONTENT_UPDATE_FROM_BEGINNING is "KnowledgeBaseContentUpdateFromBeginning". When
     * tracing an event, search by the string rather than the constant name. Several events come as
     * a plain update plus a FromBeginning variant with a different string, e.g. "FeedUpdate" and
     * "FeedUpdateFromBeginning". Every value here differs from the others and from every channel
     * name in SocnetErrbackChannels, though some share words such as Feed, Wall or KnowledgeBase.
     */
    companion object {
        /**
         * Обновление списка ссылок в разделе ленты
         */
        const val ACTION_AUTHORS_LIST_UPDATE: String = "ActionAuthorsListUpdate"

        /**
         * Событие обновления списка сниппетов статей с нуля
         */
        const val ARTICLE_SNIPPET_UPDATE_FROM_BEGINNING: String = "ArticleSnippetUpdateFromBeginning"

        /**
         * Событие обновления списка статей контента
         */
        const val ARTICLE_UPDATE: String = "ArticleUpdate"

        /**
         * Событие обновления списка статей с нуля
         */
        const val ARTICLE_UPDATE_FROM_BEGINNING: String = "ArticleUpdateFromBeginning"

        /**
         * Событие обновления списка записей ленты.
         */
        const val FEED_UPDATE: String = "FeedUpdate"

        /**
         * Событие обновления списка записей ленты с нуля.
         */
        const val FEED_UPDATE_FROM_BEGINNING: String = "FeedUpdateFromBeginning"

        /**
         * Обновление фильтра по группам
         */
        const val GROUPS_FILTER_UPDATE: String = "GroupsFilterUpdate"

        /**
         * Синхронизация значения разворота фильтра Сотрудник на панели
         */
        const val HUMAN_FILTER_UPDATE: String = "HumanFilterUpdate"

        /**
         * Событие Ленты, при котором завершилось голосование на экране привлечения к голосованию
         */
        const val INTERVIEW_UPDATE: String = "InterviewUpdate"

        /**
         * при изменении вкладки базы знаний
         */
        const val KNOWLEDGE_BASE_MODE_UPDATE: String = "KnowledgeBaseModeUpdate"

        /**
         * Обновление списка записей БЗ
         */
        const val KNOWLEDGE_BASE_UPDATE: String = "KnowledgeBaseUpdate"

        /**
         * Обновление списка записей БЗ с начала
         */
        const val KNOWLEDGE_BASE_UPDATE_FROM_BEGINNING: String = "KnowledgeBaseUpdateFromBeginning"

        /**
         * Сообщить о том, что нужно перезаполнить свойства события локальными данными данных филтров
         */
        const val LOGICAL_FILTER_UPDATE: String = "LogicalFilterUpdate"

        /**
         * синхронизация значения разворота Лента/Отправленные на панели
         */
        const val MAIN_FILTER_UPDATE: String = "MainFilterUpdate"

        /**
         * Событие обновления списка получателей публикации
         */
        const val NEWS_RECIPIENTS_GROUPS_LIST_UPDATE: String = "NewsRecipientsGroupsListUpdate"

        /**
         * Обновить данные варианта ответа
         */
        const val POSSIBLE_ANSWER_UPDATE: String = "PossibleAnswerUpdate"

        /**
         * Обновить данные результатов вопроса
         */
        const val QUESTION_RESULT_UPDATE: String = "QuestionResultUpdate"

        /**
         * Событие обновления панели рейтинга.
         */
        const val RATING_PANEL_UPDATE: String = "RatingPanelUpdate"

        /**
         * Событие обновления списка сотрудников с их рейтингом.
         */
        const val RATING_UPDATE: String = "RatingUpdate"

        /**
         * Установка нового числа комментов для последней записи
         */
        const val SET_COMMENT_COUNT: String = "SetCommentCount"

        /**
         * Обновление окна с рейтингом сотрудников.
         */
        const val TOP_AUTHORS_WINDOW_UPDATE: String = "TopAuthorsWindowUpdate"

        /**
         * Обновление счетчика непрочитанных
         */
        const val UNREAD_COUNT_UPDATE: String = "UnreadCountUpdate"

        /**
         * Событие обновления списка записей стены.
         */
        const val WALL_UPDATE: String = "WallUpdate"

        /**
         * Зафиксировано обновление/синхронизация контента базы знаний
         */
        const val WIKI_CONTENT_UPDATE: String = "KnowledgeBaseContentSync"

        /**
         * Событие обновления списка контента с нуля
         */
        const val WIKI_CONTENT_UPDATE_FROM_BEGINNING: String = "KnowledgeBaseContentUpdateFromBeginning"

        /**
         * Обновить данные поиска в базе знаний
         */
        const val WIKI_SEARCH_UPDATE: String = "WikiSearchUpdate"

    }
}
