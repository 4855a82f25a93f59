package ru.gardetra.sbis.common.util

/**
 * Приложение, задающее свою плотность экрана.
 */
interface ApplicationScaling {

    /** Плотность экрана в dpi или null, если приложение её не меняет. */
    val densityDpi: Number?
}
