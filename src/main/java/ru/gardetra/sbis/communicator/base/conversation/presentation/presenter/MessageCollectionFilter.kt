package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр коллекции сообщений переписки.
 *
 * @property themeUuid переписка; пока не задана, фильтр не готов.
 * @property paginationAnchor сообщение, с которого открывается коллекция (null - последние сообщения).
 * @property itemsCount размер страницы.
 */
class MessageCollectionFilter(
    var themeUuid: UUID? = null,
    var paginationAnchor: UUID? = null,
    var itemsCount: Int = 0
) {

    /** Готов ли фильтр: задана ли переписка. */
    fun isFilterInitialized(): Boolean = themeUuid != null

    /** Запрос коллекции сообщений контроллеру: от якоря к более старым, якорь включительно. */
    fun toMessageFilter(): MessageFilter = MessageFilter(
        themeId = themeUuid!!,
        direction = QueryDirection.TO_OLDER,
        fromUuid = paginationAnchor,
        count = itemsCount,
        includeAnchor = true
    )
}
