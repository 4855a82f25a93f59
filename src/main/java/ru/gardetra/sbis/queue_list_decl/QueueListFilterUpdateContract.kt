package ru.gardetra.sbis.queue_list_decl

import java.util.ArrayList
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Updates the queue list filter; updateFilter with no arguments passes both flags as false and an
 * empty queue type list.
 */
interface QueueListFilterUpdateContract {
    /**
     * Спровоцировать обновление списка принудительно.
     */
    fun forceSearch()

    /**
     * Применить фильтр.
     */
    fun updateFilter(
        isWorking: Boolean = false,
        isArchived: Boolean = false,
        queueTypes: ArrayList<QueueType> = arrayListOf()
    )

    /**
     * Обновить идентификатор папки.
     */
    fun updateFilterFolderId(folderId: Int?)

    /**
     * Обновить строку поиска.
     */
    fun updateFilterSearchQuery(searchQuery: String)
}
