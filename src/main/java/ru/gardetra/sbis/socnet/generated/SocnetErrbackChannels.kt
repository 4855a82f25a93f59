package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Используемые для Errback имена каналов
 */

@Keep
data class SocnetErrbackChannels(
    val dummy: Unit? = null,
) {
    /**
     * Each value is a compile-time constant, so Kotlin copies the string into every caller. A
     * changed value therefore reaches only code rebuilt against this file. Each value is the
     * constant's words joined in PascalCase, e.g. FEED_LIST is "FeedList". Anything holding the
     * string sees only the value, not the Kotlin name. The class's single field is a nullable Unit
     * that defaults to null, so every instance is equal, and the constants are read without
     * creating one.
     */
    companion object {
        /**
         * Список ссылок раздела ленты
         */
        const val ACTION_AUTHORS_LIST: String = "ActionAuthorsList"

        /**
         * Полный список статей контента
         */
        const val ARTICLE_LIST: String = "ArticleList"

        /**
         * Список сниппетов статей контента
         */
        const val ARTICLE_SNIPPET_LIST: String = "ArticleSnippetList"

        /**
         * Канал ошибок списка комментариев.
         */
        const val COMMENTS: String = "Comments"

        /**
         * Полный список контента
         */
        const val CONTENT_LIST: String = "ContentList"

        /**
         * Контроллер счетчиков основного фильтра.
         */
        const val COUNTER: String = "Counter"

        /**
         * Канал ошибок списка записей ленты.
         */
        const val FEED_LIST: String = "FeedList"

        /**
         * Панель фильтров в Ленте
         */
        const val FEED_PANEL: String = "FeedPanel"

        /**
         * Получение детальной информации по теме форума
         */
        const val FORUM_THEME_DETAILS: String = "ForumThemeDetails"

        /**
         * Фильтр по группам в Ленте
         */
        const val GROUP_FILTER: String = "GroupFilter"

        /**
         * Фильтр по человеку в ленте
         */
        const val HUMAN_FILTER: String = "HumanFilter"

        /**
         * Действие в опросе
         */
        const val INTERVIEW_ACTION: String = "InterviewAction"

        /**
         * Опрос на экране привлечения к голосованию
         */
        const val INTERVIEW_RESULT: String = "InterviewResult"

        /**
         * Список записей базы знаний
         */
        const val KNOWLEDGE_BASE_LIST: String = "KnowledgeBaseList"

        /**
         * Ошибка переключения режима БЗ
         */
        const val KNOWLEDGE_BASE_MODE: String = "KnowledgeBaseMode"

        /**
         * фильтр по разделу Лента/Отправленные
         */
        const val MAIN_FILTER: String = "MainFilter"

        /**
         * Канал ошибок списка получателей публикации
         */
        const val NEWS_RECIPIENTS_GROUPS: String = "NewsRecipientsGroups"

        /**
         * Канал ошибок списка панели рейтинга
         */
        const val RATING_PANEL: String = "RatingPanel"

        /**
         * Окно с рейтингом сотрудников по числу и просмотрам публикаций.
         */
        const val TOP_AUTHORS_WINDOW: String = "TopAuthorsWindow"

        /**
         * Канал ошибок списка записей стены.
         */
        const val WALL_LIST: String = "WallList"

        /**
         * поиск по wiki
         */
        const val WIKI_SEARCH: String = "WikiSearch"

    }
}
