package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

/**
 * Типы view, используемые в списке.
 */
internal object NewsCardViewType {

    /**
     * Each value must be unique because it picks the view holder for an item.
     */
    const val VIEW_TYPE_CAPTION = 0
    const val VIEW_TYPE_HEADER = 1
    const val VIEW_TYPE_TEXT = 2
    const val VIEW_TYPE_LIKE = 3
    const val VIEW_TYPE_ATTACHMENT = 4
    const val VIEW_TYPE_REPOST = 5
    const val VIEW_TYPE_INTERVIEW = 6
    const val VIEW_TYPE_REPOST_CAPTION = 7
    const val VIEW_TYPE_MOTIVATION_HEADER = 8
    const val VIEW_TYPE_MOTIVATION_PERSON_BLOCK_DIVIDER = 9
    const val VIEW_TYPE_MOTIVATION_PERSON = 10
    const val VIEW_TYPE_MOTIVATION_EXPAND_COLLAGE = 11
    /**
     * This value is declared before 12. The order of declarations does not matter, only the
     * values.
     */
    const val VIEW_TYPE_INVITATION_ACTIONS = 13
    const val VIEW_TYPE_MOTIVATION_PERSON_COLLAGE = 12
    const val VIEW_TYPE_OPEN_OUTSIDE = 14
    /** Заголовок шапки комментариев. */
    const val VIEW_TYPE_COMMENT_HEADER = 15
    /** Пустой список комментариев. */
    const val VIEW_TYPE_COMMENT_EMPTY_MESSAGE = 16
    /** Панель выбора области видимости репоста. */
    const val VIEW_TYPE_REPOST_VISIBILITY_PANE = 17
    /** Поле ввода заметки для репоста. */
    const val VIEW_TYPE_REPOST_CAPTION_FIELD = 18
    /** Комментарий для репоста. */
    const val VIEW_TYPE_REPOST_COMMENT = 19
    /** Кастомная кнопка от отчётной новости */
    const val VIEW_TYPE_BUTTON_PANEL = 20
    /** Разделитель панели реакций и комментариев у отчетной новости */
    const val VIEW_TYPE_COMMENT_DIVIDER = 21
}
