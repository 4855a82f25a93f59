package ru.gardetra.sbis.design.topNavigation.api

/**
 * Где показана шапка: на экране или в модальном окне.
 */
enum class SbisTopNavigationPresentationContext {
    DEFAULT,
    MODAL
}
