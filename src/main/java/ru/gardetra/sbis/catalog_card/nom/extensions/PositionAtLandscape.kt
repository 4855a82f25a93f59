package ru.gardetra.sbis.catalog_card.nom.extensions

/**
 * Позиция расширения в ландшафтном режиме экрана.
 */
enum class PositionAtLandscape {
    /**
     * Позиция занимает все доступное пространство.
     */
    FILL,

    /**
     * Позиция слева.
     */
    LEFT,

    /**
     * Позиция справа.
     */
    RIGHT
}
