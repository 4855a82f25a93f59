package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

/**
 * Источник введённых в конструкторе репоста данных: заметки к репосту и области его видимости.
 */
internal interface RepostDataProvider {

    /** Поле заметки к репосту, null - его нет в карточке. */
    fun getRepostConstructorCaptionVM(): NewsRepostConstructorCaptionVM?

    /** Панель области видимости репоста, null - её нет в карточке. */
    fun getRepostVisibilityScopeVM(): NewsRepostConstructorVisibilityScopeVM?
}
