package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Результат запроса списка.
 *
 * @param listResult элементы.
 * @param hasMore есть ли ещё данные.
 * @param metadata состояние синхронизации.
 */
data class ListResultWrapper<T>(
    val listResult: List<T>,
    val hasMore: Boolean,
    val metadata: SyncState? = null
) {

    /**
     * Состояние синхронизации списка.
     *
     * @param taskId идентификатор задачи синхронизации.
     * @param isComplete завершена ли синхронизация.
     */
    data class SyncState(
        val taskId: String?,
        val isComplete: Boolean
    )
}
