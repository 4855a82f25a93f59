package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Состояния анимации "динамичной" точки.
 */
sealed class MapDynamicPointAnimationState {
    /**
     * Анимация начата.
     */
    data class Started(val id: String) : MapDynamicPointAnimationState()

    /**
     * Анимация закончена.
     */
    data class Finished(val id: String) : MapDynamicPointAnimationState()
}
