package ru.gardetra.sbis.showcase.news_host.contract

import androidx.fragment.app.Fragment

/**
 * Внешние зависимости модуля хоста новостей.
 */
interface NewsHostDependency {

    /** Лента новостей, настроенная конфигурацией модуля новостей. */
    val configNewsListFragment: Fragment
}
