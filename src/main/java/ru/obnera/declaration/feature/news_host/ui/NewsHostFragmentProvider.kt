package ru.obnera.declaration.feature.news_host.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи экрана новостей.
 */
interface NewsHostFragmentProvider : Feature {

    /**
     * Фрагмент экрана новостей.
     */
    fun getNewsHostFragment(): Fragment
}
