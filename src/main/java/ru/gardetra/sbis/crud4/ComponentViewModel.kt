package ru.gardetra.sbis.crud4

import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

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
}
