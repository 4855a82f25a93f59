package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Функциональные опции модуля новостей, задаваемые приложением.
 *
 * @param newsFilterConfiguration настройка панели фильтра ленты или null для стандартной.
 */
data class NewsModuleConfiguration(
    val newsFilterConfiguration: NewsFilterConfiguration? = null
)
