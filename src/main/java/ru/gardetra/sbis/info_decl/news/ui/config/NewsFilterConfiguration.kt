package ru.gardetra.sbis.info_decl.news.ui.config

import java.io.Serializable

/**
 * Настройка панели фильтра ленты новостей; передаётся в аргументы панели.
 */
interface NewsFilterConfiguration : Serializable
