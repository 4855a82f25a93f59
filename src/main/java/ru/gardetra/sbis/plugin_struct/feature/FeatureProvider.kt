package ru.gardetra.sbis.plugin_struct.feature

/**
 * Поставщик фичи, который плагин получает по своей зависимости.
 */
interface FeatureProvider<T : Feature> {

    /**
     * Получить реализацию фичи.
     */
    fun get(): T
}
