package ru.gardetra.sbis.crud4

import androidx.lifecycle.LiveData
import java.util.HashMap
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Компонент списка коллекции: загрузка, иерархия папок и прокрутка.
 */
interface ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> :
    ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {

    /** Управление прокруткой списка. */
    val scrollManager: ScrollManager<OUTPUT_ITEM, FILTER>

    /** Развернуть элемент с индексом [index]. */
    fun expand(index: Long)

    /** Развернуть папку [item] на месте. */
    fun expand(item: Decorated<SOURCE_ITEM, IDENTIFIER>)

    /** Свернуть папку [item]. */
    fun collapse(item: Decorated<SOURCE_ITEM, IDENTIFIER>)

    /** Открыть папку по пути [pathModel] (null - корень). */
    fun openFolder(pathModel: PATH_MODEL?)

    /** Открыть папку [folder] с представлением [view]. */
    fun openFolder(folder: IDENTIFIER?, view: IDENTIFIER?)

    /** Сменить корень иерархии на [pathModel]. */
    fun changeRoot(pathModel: PATH_MODEL?)

    /** Изменения показанных элементов. */
    val dataChange: LiveData<DataChange<OUTPUT_ITEM>>

    /** Заглушка вместо списка (null - список показан). */
    val stubContent: LiveData<StubViewContent?>

    /** Видна ли заглушка вместо списка. */
    val stubVisibility: LiveData<Boolean>

    /** Запрос открыть папку: (папка, элемент-представление папки или null - подняться к папке). */
    val onOpenFolder: LiveData<Pair<IDENTIFIER?, IDENTIFIER?>>

    /** Число выделенных элементов изменилось. */
    val selectedSizeChange: LiveData<SelectionCounter>

    /** Текущее выделение. */
    val selected: SelectionData<IDENTIFIER>

    /** Текущее выделение (читается не в главном потоке). */
    suspend fun getSelected(): SelectionData<IDENTIFIER>

    /** Снять выделение. */
    fun resetSelection()

    /** Подняться в папку, родительскую открытой. */
    fun goBackFolder()

    /** Фильтр, с которым надо получить новую коллекцию (его задают [reset]). */
    val onChangeFilter: LiveData<FILTER?>

    /** Путь от корня до открытой папки. */
    val onPath: LiveData<List<PathModel<IDENTIFIER, HashMap<String, String>>>>

    /** Показывать коллекцию [collection]. */
    fun setCollection(collection: HierarchyCollection<SOURCE_ITEM, IDENTIFIER>)

    /** Список прокручен до позиции [lastVisiblePosition]: загрузить следующую страницу, если конец близко. */
    fun loadNextPageIfNeeded(lastVisiblePosition: Int)
}
