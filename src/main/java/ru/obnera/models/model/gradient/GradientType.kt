/*
 * Shape of a Gradient: linear along linearAngle, or radial around radialX and radialY.
 */
package ru.obnera.models.model.gradient

/**
 * Тип градиента.
 */
enum class GradientType {
    LINEAR,
    RADIAL
}
