package ru.gardetra.sbis.crud4

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.crud4.domain.ResetWithSection
import ru.gardetra.sbis.crud4.view.viewmodel.ScrollEvent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Набор функций для работы со списком
 */
interface ListComponentViewViewModel<OUTPUT_ITEM : ItemWithSection<Item<*, *>>, FILTER,
        SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> :
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>, ListComponent<FILTER,
            SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {

    /**
     * Позволяет отследить действо скролла пользователем
     */
    @Deprecated(message = "Используй [scrollFlow]")
    val onScrollEvent: LiveData<ScrollEvent>

    /**
     * Позволяет отследить действо скролла пользователем
     */
    val scrollFlow: Flow<ScrollEvent>

    /**
     * Прокрутить к позиции
     */
    fun scrollToPosition(position: Int)

    /**
     * Вызывается при скролле списка
     * @param recyclerView - дочерний [RecyclerView] списка
     * @param dx - сдвиг по оси X
     * @param dy - сдвиг по оси Y
     */
    fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int)

    /**
     * Очищает список данных. Отображаемые данные будут считаться первой страницей
     */
    fun cleanList()

    /**
     * Flow очистки списка
     */
    val onCleanListFlow: Flow<Unit>

    /**
     * Прокрутить к позиции
     */
    val scrollToPositionFlow: Flow<Int>

    /**
     * Загрузить список данных в соответствии с описанием [reset]
     */
    fun reset(reset: ResetWithSection<FILTER, Decorated<SOURCE_ITEM, IDENTIFIER>, Item<*, *>, IDENTIFIER>)

}
