package ru.obnera.models.model

/**
 * Сторона карты, которую снимают камерой.
 */
enum class CameraCardStage {
    FRONT,
    BACK
}
