package ru.gardetra.sbis.catalog_common.data.modifiers

/**
 * Тип группы модификаторов.
 */
enum class ModifierGroupType {
    /**
     * Фиксированное количество элементов.
     */
    EXACT,

    /**
     * Диапазон количеств элементов.
     */
    BETWEEN,

    /**
     * Количество элементов по умолчанию.
     */
    DEF,

    /**
     * Количество элементов не ограничено.
     */
    UNLIMITED
}
