package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Интерфейс, описывающий дерево
 * [VIEW_MODEL] тип данных в листе
 * [VIEW_MODEL_ID] тип идентификатора данных в дереве
 */
@Keep
interface HierarchyCollection<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID> {

    /**
     * Запросить для указанного индекса следующий элемент
     * [anchorIndex] индекс элемента, следующий которого надо найти
     * [anchorIndex] **и** всех следующих элементов, если они есть, должны быть асинхронно подгружены,
     * если догружать неоткуда, нужно вызвать[HierarchyCollectionObserver.onRestorePosition]
     * с запрошенным [anchorIndex], даже если [anchorIndex] уже является концом списка (по сути, если
     * он уже является последним)
     */
    @Throws(SbisException::class)
    fun next(anchorIndex: Long)

    /**
     * Запросить для указанного индекса предыдущий элемент
     * [anchorIndex] индекс элемента, предыдущий которого надо найти
     * [anchorIndex] **и** всех предыдущих элементов, если они есть, должны быть асинхронно подгружены,
     * если догружать неоткуда, нужно вызвать[HierarchyCollectionObserver.onRestorePosition]
     * с запрошенным [anchorIndex], даже если [anchorIndex] уже является началом списка (по сути, если
     * он уже и является первым)
     */
    @Throws(SbisException::class)
    fun prev(anchorIndex: Long)

    /**
     * Метод для очистки всех полей. Актуально для переиспользования провайдера
     */
    fun dispose()

    /**
     * Установить/снять отметку с элемента списка
     */
    fun mark(pos: Long)

    /**
     * Развернуть папку
     */
    fun expand(pos: Long)

    /**
     * Свернуть папку
     */
    fun collapse(pos: Long)

    /**
     * Сменить корень дерева
     */
    fun changeRoot(ident: VIEW_MODEL_ID?)

    /**
     * Обновить данные в коллекции, пересоединиться
     */
    fun refresh()

    /**
     * Выделить элемент
     * [pos] - абсолютный индекс элемента
     * [direction] - направление, куда выделять соседние элементы, null - выделяется только сам элемент
     */
    fun select(pos: Long, direction: DirectionType?)

    /**
     * Выделить все
     */
    fun selectAll()

    /**
     * Сбросить все выделения
     */
    fun resetSelection()

    /**
     * Инвертировать выделения
     */
    fun invertSelection()

    /**
     * Получить текущее состояние выделения
     */
    fun getSelection(): SelectionData<VIEW_MODEL_ID>

    /**
     * Установить колбэк подключения и отключения наблюдателя
     * [observer] - соединение с наблюдателем для оповещения его об изменениях хранилища
     */
    fun setObserver(observer: HierarchyCollectionObserver<VIEW_MODEL, VIEW_MODEL_ID>?)

    /**
     *  Уведомить клиента, о том что проснулись
     */
    fun connect(observer: HierarchyCollectionObserver<VIEW_MODEL, VIEW_MODEL_ID>?)

    /**
     * Отписаться от уведомлений
     */
    fun disconnect()
}
