package ru.gardetra.sbis.objectpool

/**
 * Пул переиспользуемых объектов.
 */
interface ObjectPool<T : Any> {

    /**
     * Количество объектов в пуле.
     */
    val poolSize: Int

    /**
     * Забрать объект из пула, null если пул пуст.
     */
    fun take(): T?

    /**
     * Вернуть объект в пул.
     */
    fun put(obj: T)
}
