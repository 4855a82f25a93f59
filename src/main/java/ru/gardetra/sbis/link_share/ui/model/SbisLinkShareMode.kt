package ru.gardetra.sbis.link_share.ui.model

/**
 * Режим показа меню шаринга.
 */
enum class SbisLinkShareMode {
    /** В выдвижной панели. */
    ON_MOVABLE_PANEL
}
