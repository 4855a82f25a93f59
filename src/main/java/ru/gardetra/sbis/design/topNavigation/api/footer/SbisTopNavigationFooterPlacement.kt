package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Где располагается элемент под шапкой относительно графического фона шапки.
 */
enum class SbisTopNavigationFooterPlacement {
    ON_GRAPHIC_BACKGROUND,
    BELOW_GRAPHIC_BACKGROUND
}
