package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

/**
 * Обработчик нажатия на панель области видимости репоста.
 */
fun interface RepostVisibilityScopeClickHandler {

    fun onVisibilityScopeClick()
}
