package ru.gardetra.sbis.toolbox_decl.linkopener.service

import ru.gardetra.sbis.linkdecorator.generated.LinkPreview

/**
 * Источник превью ссылок, которые оформляет сервис декорирования ссылок.
 */
interface LinkDecoratorServiceRepository {

    /** Получить превью ссылки [url] или null, если сервис её не знает. */
    fun getLinkPreview(url: String): LinkPreview?
}
