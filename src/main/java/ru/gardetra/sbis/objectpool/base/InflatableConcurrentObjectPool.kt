package ru.gardetra.sbis.objectpool.base

/**
 * Пул, который создаёт объекты через [createInstance]: заранее методом [inflate] или при выдаче из пустого пула.
 */
abstract class InflatableConcurrentObjectPool<T : Any>(capacity: Int) : ConcurrentObjectPool<T>(capacity) {

    /**
     * Создать новый объект для пула.
     */
    abstract fun createInstance(): T

    /**
     * Заполнить пул до [count] объектов.
     */
    fun inflate(count: Int) {
        while (poolSize < minOf(count, capacity)) {
            put(createInstance())
        }
    }

    override fun take(): T = super.take() ?: createInstance()
}
