package ru.gardetra.sbis.info_decl.news.ui.config

import android.content.Context
import android.view.View

/**
 * Конфигурация тулбара ленты новостей, задаваемая потребителем.
 */
interface NewsListToolbarConfiguration {

    /** Создать view тулбара. */
    fun inflateToolbar(context: Context): View

    /** Создать поведение для тулбара, созданного [inflateToolbar]. */
    fun createToolbarBehavior(toolbar: View): NewsToolbarBehavior
}
