package ru.gardetra.sbis.news.ui.hostfragment

import android.content.Intent

/**
 * Роутинг внутри хост-фрагмента новостей.
 */
interface NewsHostFragmentRouter {

    /** Открыть карточку новости по [intent] в деталях. */
    fun showSubContent(intent: Intent)

    /** Закрыть детали со всей их историей. */
    fun closeSubContent()
}
