package ru.gardetra.sbis.showcase.news_host.presentation.config

import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration

/**
 * Настройки модуля новостей для приложения: стандартная панель фильтра ленты.
 */
object SabyClientsNewsModuleConfigProvider {

    val newsModuleConfiguration: NewsModuleConfiguration = NewsModuleConfiguration()
}
