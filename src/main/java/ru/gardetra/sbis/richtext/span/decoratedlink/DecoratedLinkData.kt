package ru.gardetra.sbis.richtext.span.decoratedlink

import ru.gardetra.sbis.linkdecorator.generated.LinkPreview

/**
 * Данные декорированной ссылки.
 *
 * @property sourceUrl исходный адрес ссылки
 * @property linkPreview превью ссылки от сервиса декорирования, если есть
 * @property title заголовок ссылки
 */
data class DecoratedLinkData(
    val sourceUrl: String,
    val linkPreview: LinkPreview? = null,
    val title: String? = null
)
