package ru.obnera.models.model.gifts

/**
 * Режим выбора подарков.
 */
enum class GiftSelectionMode {
    SINGLE,
    MULTIPLE
}
