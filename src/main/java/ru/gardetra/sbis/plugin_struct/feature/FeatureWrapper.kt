package ru.gardetra.sbis.plugin_struct.feature

/**
 * Описание фичи, которую предоставляет плагин.
 *
 * @param api класс предоставляемой фичи
 * @param factory создаёт реализацию фичи при каждом обращении
 */
class FeatureWrapper<T : Feature>(
    val api: Class<T>,
    private val factory: () -> T
) : FeatureProvider<T> {

    override fun get(): T = factory()

    override fun toString(): String = "FeatureWrapper(${api.name})"
}
