package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Интерфейс Observable Collection (наблюдаемой коллекции).
 */
@Keep
public interface OC<T> {
    /**
     * Синхронизировать коллекцию.
     */
    fun scheduleSync()

    /**
     * Установить наблюдателя коллекции.
     *
     * @param observer Наблюдатель коллекции.
     */
    fun setObserver(observer: T?)

    /**
     * Освободить ресурсы коллекции.
     */
    fun dispose()
}
