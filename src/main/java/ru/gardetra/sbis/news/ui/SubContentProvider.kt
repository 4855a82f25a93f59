package ru.gardetra.sbis.news.ui

import android.content.Intent

/**
 * Контейнер деталей мастер-детейл экрана новостей.
 */
interface SubContentProvider {

    /** Показать в деталях экран по [intent]. */
    fun showSubContentByIntent(intent: Intent)

    /** Убрать экран из деталей. */
    fun removeSubContent()
}
