package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * SDK. Фильтр иерархического списка контактов.
 */
@Keep
data class ContactFilter(

    /**
     * UUID группы, в которой производится поиск.
     */
    var folderUuid: UUID? = null,

    /**
     * Текст для поиска.
     */
    var searchString: String? = null,

    /**
     * Как сортировать.
     */
    var sort: SortContacts = SortContacts.BY_DATE,

    /**
     * Непустые диалоги.
     */
    var hasMessages: Boolean = false,

    /**
     * Исключить текущего пользователя, если поисковая строка пуста.
     */
    var excludeCurrentUserIfNoSearch: Boolean = false,

    /**
     * Не выводить пользователей, которые когда-либо попадали в список справочника контактов.
     */
    var excludeUsefulContacts: Boolean = false,

    /**
     * Позиция, с которой осуществлять выборку.
     */
    var from: Int = 0,

    /**
     * Количество запрашиваемых контактов.
     */
    var count: Int = 0
) {
}
