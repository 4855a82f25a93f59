package ru.gardetra.sbis.crud3.domain

/**
 * Направление подгрузки страниц списка.
 */
enum class PageDirection {
    /** Только вперёд. */
    FORWARD,

    /** Только назад. */
    BACKWARD,

    /** В обе стороны. */
    BOTHWAY
}
