package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.news.R

/**
 * Лента новостей без своей шапки: шапку с поиском показывает экран, в который лента встроена,
 * а фильтр ленты задаёт конфигурация модуля новостей.
 */
class ConfigNewsListFragment : AbstractNewsListFragment() {

    override fun getLayoutRes(): Int = R.layout.news_fragment_config_news_list

    companion object {

        @JvmStatic
        fun newInstance(): ConfigNewsListFragment = ConfigNewsListFragment()
    }
}
