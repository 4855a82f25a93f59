package ru.gardetra.sbis.objectpool.base

import java.util.concurrent.ArrayBlockingQueue
import ru.gardetra.sbis.objectpool.ObjectPool

/**
 * Потокобезопасный пул не более чем на [capacity] объектов; лишние объекты при возврате отбрасываются.
 */
open class ConcurrentObjectPool<T : Any>(val capacity: Int) : ObjectPool<T> {

    private val queue = ArrayBlockingQueue<T>(capacity)

    override val poolSize: Int
        get() = queue.size

    override fun take(): T? = queue.poll()

    override fun put(obj: T) {
        queue.offer(obj)
    }
}
