/*
 * Exposes the news host screen to other modules by returning a new `NewsHostFragment` from
 * `newInstance()` on every call.
 */
package ru.gardetra.sbis.showcase.news_host.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.news_host.ui.NewsHostFragmentProvider
import ru.gardetra.sbis.showcase.news_host.presentation.view.NewsHostFragment

/**
 * Реализация фичи экрана-хоста ленты новостей.
 */
internal class NewsHostFeature : NewsHostFragmentProvider {

    override fun getNewsHostFragment(): Fragment = NewsHostFragment.newInstance()
}
