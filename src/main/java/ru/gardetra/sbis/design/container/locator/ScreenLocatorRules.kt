package ru.gardetra.sbis.design.container.locator

/**
 * Правила позиционирования контейнера: стандартные отступы от краёв экрана и ограничение размера экраном.
 */
data class ScreenLocatorRules(
    val defaultMarginStart: Boolean = true,
    val defaultMarginEnd: Boolean = true,
    val defaultMarginTop: Boolean = true,
    val defaultMarginBottom: Boolean = true,
    val collisionsMaxWh: Boolean = true
)
