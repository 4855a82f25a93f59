package ru.gardetra.sbis.design.link_share.utils

/**
 * Интерфейс для получения ссылок, которые будут поделены по запросу пользователя
 */
interface LinkShareURLProvider {

    /**
     * Получить url ссылки по индексу выбранного сегмента
     */
    fun getURLForSelectedSegment(selectedLinkSegment: Int): String
}
