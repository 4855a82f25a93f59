package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Наблюдатель событий коалесцированного списка.
 *
 * @param VIEW_MODEL - тип данных элемента коалесцирования.
 */
@Keep
interface CollectionObserver<VIEW_MODEL> {
    /**
     * Информирует о начале операции обновления.
     *
     * @see CollectionObserver#onEndUpdate
     */
    fun onBeginUpdate()

    /**
     * Информирует о завершении обновления.
     *
     * @see CollectionObserver#onBeginUpdate
     */
    fun onEndUpdate()

    /**
     * Добавление элементов.
     *
     * @param items - Пары новых элементов и их позиций
     */
    fun onAdd(items: ArrayList<ItemWithIndex<VIEW_MODEL>>)

    /**
     * Замена элементов.
     *
     * @param items - Пары новых элементов и их позиций
     */
    fun onReplace(items: ArrayList<ItemWithIndex<VIEW_MODEL>>)

    /**
     * Удаление элементов по индексам.
     *
     * @param index - Идентификаторы удаляемых элементов
     */
    fun onRemove(index: ArrayList<Long>)

    /**
     * Перемещение элементов.
     *
     * @param pairs - Структура, которая описывает перемещения элементов из старых позиций в новые
     */
    fun onMove(pairs: ArrayList<IndexPair>)

    /**
     * Обновление всех элементов в коалессцированном списке.
     *
     * @param items - Новые элементы
     */
    fun onReset(items: ArrayList<VIEW_MODEL>)

    /**
     * Добавление заглушки списка в поток.
     *
     * @param stubType - Тип добавляемой заглушки
     * @param position - Позиция добавляемой заглушки списка
     */
    fun onAddStub(stubType: StubType, position: ViewPosition)

    /**
     * Добавление триббера в поток.
     *
     * @param position - Позиция добавляемого триббера
     */
    fun onAddThrobber(position: ViewPosition)

    /**
     * Удаление триббера из потока.
     */
    fun onRemoveThrobber()

    /**
     * Удаление заглушки.
     */
    fun onRemoveStub()
}
