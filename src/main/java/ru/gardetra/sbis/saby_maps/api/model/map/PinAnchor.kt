package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Кофигурация сдвига напрвления пина от центра
 */
enum class PinAnchor {
    /**
     * Declared first, so its ordinal is 0; it is also PinTransformation's default anchor.
     */
    CENTER,
    LEFT, TOP, RIGHT, BOTTOM,
    LEFT_TOP, LEFT_BOTTOM,
    RIGHT_TOP, RIGHT_BOTTOM
}
