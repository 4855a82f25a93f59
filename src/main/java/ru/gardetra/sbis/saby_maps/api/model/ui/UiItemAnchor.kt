package ru.gardetra.sbis.saby_maps.api.model.ui

/** Якорь привязки к краю карты. */
enum class UiItemAnchor {

    /** [LEFT] привязка к левому краю. */
    LEFT,

    /** [TOP] привязка к верхнему краю. */
    TOP,

    /** [TOP_LEFT] привязка к верхнему левому углу. */
    TOP_LEFT,

    /** [TOP_RIGHT] привязка к верхнему правому углу. */
    TOP_RIGHT,

    /** [RIGHT] привязка к правому краю. */
    RIGHT,

    /** [BOTTOM] привязка к нижнему краю. */
    BOTTOM,

    /** [BOTTOM_LEFT] привязка к нижнему левому углу. */
    BOTTOM_LEFT,

    /** [BOTTOM_RIGHT] привязка к нижнему правому углу. */
    BOTTOM_RIGHT,

    /** [BOTTOM_SHEET] расположение в стандартном лэйауте в нижней части. */
    BOTTOM_SHEET;
}
