package ru.gardetra.sbis.base_components.adapter.universal.swipe

/**
 * Элемент списка, который может быть смахнут.
 */
interface UniversalSwipeableVM {

    /** Можно ли смахнуть элемент. */
    fun canRemove(): Boolean
}
