package ru.gardetra.sbis.design.container

/**
 * Затемнение экрана под контейнером.
 */
enum class DimType {
    /** Без затемнения. */
    NONE,

    /** Полупрозрачная тень. */
    SHADOW,

    /** Плотное затемнение. */
    SOLID
}
