package ru.gardetra.sbis.design.utils.shadow_clipper

/**
 * Тень вью, с координатой [z] для порядка отрисовки.
 */
interface ViewShadow {
    val z: Float
}
