package ru.gardetra.sbis.saby_maps.api.model.ui

/**
 * Размеры UI элементов.
 */
enum class UiSize {
    /**
     * Declaration order sets each constant's ordinal and compareTo result.
     */
    SizeS,
    SizeM,
    SizeL,
    SizeL18
}
