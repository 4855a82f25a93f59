package ru.gardetra.showcase.appcommon.helper

/**
 * Экран, который может просить полную яркость дисплея, пока он открыт.
 */
interface BrightnessValueChangeHelper {

    /** Нужна ли экрану полная яркость. */
    val fullBrightnessEnabled: Boolean
}
