package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Отвечает за разрешение экрана.
 */
interface ScreenResolutionDataSource {

    /**
     * Разрешение экрана.
     */
    fun getScreenResolution(): Pair<Int, Int>
}
