package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Поведение элемента под шапкой при прокрутке.
 */
enum class SbisTopNavigationFooterBehavior {
    /** Всегда виден. */
    FIXED,

    /** Виден сначала и уезжает при прокрутке. */
    INITIALLY_VISIBLE
}
