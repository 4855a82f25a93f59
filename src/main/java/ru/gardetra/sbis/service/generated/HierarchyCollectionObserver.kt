package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Интерфейс, описывающий дерево
 * [VIEW_MODEL] тип данных в листе
 * [VIEW_MODEL_ID] тип идентификатора данных в дереве
 */
@Keep
interface HierarchyCollectionObserver<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID> {
    /**
     * Вызов событий в нотифаере/делегате завернут в бэгинапдейт и эндапдейт события
     * этот метод говорит пользователю что пошли изменения в коллекции
     */
    fun onBeginUpdate()

    /**
     * Тоже самое, только пошли все изменения завершены
     * [haveMore] - если true, значит по данному направлению есть еще данные
     */
    fun onEndUpdate(haveMore: DirectionStatus)

    /**
     * Тут можно будет рисовать спиннер
     * [position] - позиция, куда надо добавить добавить спиннер
     */
    fun onAddThrobber(position: ViewPosition)

    /**
     * Убрать отображение спиннера в любой позиции
     */
    fun onRemoveThrobber()

    /**
     * Показать ошибку в списке
     * [position] - позиция добавления ошибки
     * [message] - текст ошибки для показа
     */
    fun onAddStub(stubType: StubType, position: ViewPosition, message: String?)

    /**
     * Убрать заглушку из любой позиции
     */
    fun onRemoveStub()

    /**
     * Обратный вызов при добавлении данных в любой позиции
     * [param] - вставленные данные
     */
    fun onAdd(param: ArrayList<ItemWithIndex<Decorated<VIEW_MODEL, VIEW_MODEL_ID>>>)

    /**
     * Обратный вызов при удалении данных в любой позиции
     * [index] - список индексов, которые надо убрать
     */
    fun onRemove(index: ArrayList<Long>)

    /**
     * Обратный вызов при замене данных в любой позиции
     * [param] - вставленные данные
     */
    fun onReplace(param: ArrayList<ItemWithIndex<Decorated<VIEW_MODEL, VIEW_MODEL_ID>>>)

    /**
     * Обратный вызов при пересоздании коллекции
     * [items] - вставленные данные
     */
    fun onReset(items: ArrayList<Decorated<VIEW_MODEL, VIEW_MODEL_ID>>)

    /**
     * Обратный вызов при перемещении данных в списке
     * [param] - массив пар "старый индекс"/"новый индекс", со всех оригинальных индексов снять отметку
     * (если она была), установить отметку на новые индексы
     */
    fun onMove(param: ArrayList<IndexPair>)

    /**
     * Обратный вызов, содержит статистику выделений
     * [selected] - выделенные элементы списка
     * [counter] - количество выделенных элементов
     */
    fun onSelect(selected: ArrayList<Selection>, counter: SelectionCounter)

    /**
     * Обратный вызов, описывающий список видимых элементов
     * [path] - ветка, содержащая лист, который нужно запросить с координатора для помещения в recyclerview
     */
    fun onPath(path: ArrayList<PathModel<VIEW_MODEL_ID, HashMap<String, String>>>)

    /**
     * Если список испортился и надо показать конкретную позицию
     */
    fun onRestorePosition(pos: Long)

    /**
     * Обратный вызов при изменении отметки
     */
    fun onMark(marked: Mark)
}
