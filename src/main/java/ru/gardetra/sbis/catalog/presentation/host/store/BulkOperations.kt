package ru.gardetra.sbis.catalog.presentation.host.store

/**
 * Набор массовых операций, показываемый в режиме выделения.
 */
enum class BulkOperations {
    /** Операции над выбранными позициями каталога. */
    CATALOG,

    /** Подтверждение перемещения выбранных позиций в папку. */
    MOVE_TO_FOLDER
}
