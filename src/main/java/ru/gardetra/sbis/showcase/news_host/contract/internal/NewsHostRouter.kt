package ru.gardetra.sbis.showcase.news_host.contract.internal

/**
 * Роутер экрана-хоста новостей.
 */
interface NewsHostRouter {

    /** Показать ленту новостей в контейнере экрана, если её там ещё нет. */
    fun addNewsFragmentOnce()
}
