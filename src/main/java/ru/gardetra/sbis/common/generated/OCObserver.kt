package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Интерфейс наблюдателя наблюдаемой коллекции.
 */
@Keep
public interface OCObserver<T> {
    /**
     * Обработчик операции удаления элементов коллекции.
     *
     * @param indexes Срез индексов удаляемых элементов.
     */
    fun onRemove(indexes: ArrayList<Int>)

    /**
     * Обработчик операции добавления элементов коллекции.
     *
     * @param param Срез пар индексов и добавленных элементов.
     */
    fun onAdd(param: ArrayList<OCObserverT<T>>)

    /**
     * Обработчик операции замены элементов коллекции.
     *
     * @param param Срез пар индексов и заменяющих элементов.
     */
    fun onReplace(param: ArrayList<OCObserverT<T>>)

    /**
     * Обработчик операции перемещения элементов коллекции.
     *
     * @param param Срез пар элементов, содержащих текущий и новые индексы объекта.
     */
    fun onMove(param: ArrayList<OCObserverI>)

    /**
     * Обработчик операции сброса коллекции и добавления новых элементов.
     *
     * @param items Новые элементы коллекции.
     */
    fun onReset(items: ArrayList<T>)

    /**
     * Обработчик операции сброса коллекции и добавления новых элементов.
     * <p>
     * Вызывается единожды при синхронизации коллекции с сервером.
     * </p>
     *
     * @param items Новые элементы коллекции.
     */
    fun onResetAsync(items: ArrayList<T>)

    /**
     * Обработчик операции синхронизации коллекции.
     *
     * @param error Данные об ошибке.
     */
    fun onSync(error: ErrorInfo?)
}
