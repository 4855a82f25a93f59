package ru.gardetra.sbis.news.ui.hostfragment

import android.view.View

/**
 * Владелец плавающей кнопки добавления новости.
 */
interface NewsFabProvider {

    /** Показать кнопку с обработчиком [navigationFabClickListener], или скрыть её при null. */
    fun setFabClickListener(navigationFabClickListener: View.OnClickListener?)
}
