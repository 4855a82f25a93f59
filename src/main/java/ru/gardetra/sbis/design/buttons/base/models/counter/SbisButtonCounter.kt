package ru.gardetra.sbis.design.buttons.base.models.counter

/**
 * Счётчик на кнопке; 0 и меньше не показывается.
 */
data class SbisButtonCounter(val value: Int)
