package ru.gardetra.sbis.crud3

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset

/**
 * Компонент списка: загрузка данных коллекции по фильтру и их преобразование в элементы [OUTPUT_ITEM].
 */
interface ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> {

    /** Управление прокруткой списка. */
    val scrollManager: ScrollManager<OUTPUT_ITEM, FILTER>

    /** Перезагрузить список с фильтром [filter]. */
    @AnyThread
    fun reset(filter: FILTER?)

    /** Перезагрузить список с фильтром [filter] и маппером [mapper]. */
    @AnyThread
    @Deprecated(message = "Устарел, использовать другую перегрузку")
    fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?)

    /** Перезагрузить список по описанию [reset]. */
    @AnyThread
    fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>)

    /** Изменения показанных элементов (последнее приходит сразу при подписке). */
    val dataChangeMapped: Observable<DataChange.Update<OUTPUT_ITEM>>

    /** Заглушка вместо списка (null - список показан). */
    val stubContent: LiveData<StubViewContent?>

    /** Видна ли загрузка по центру списка. */
    val centralThrobberVisibility: LiveData<Boolean>

    /** Загруженные элементы коллекции. */
    val collectionData: List<SOURCE_ITEM>

    /** Сбросить показанные данные и открыть коллекцию заново с фильтром [filter]. */
    @AnyThread
    fun resetForce(filter: FILTER)

    /** Прокручивать ли список к первому элементу, когда он загружается заново. */
    var needScrollToFirstOnReset: Boolean

    /** Перечитать текущий список. */
    @AnyThread
    fun refresh()

    /** Список прокручен до позиций [firstVisiblePosition]..[lastVisiblePosition]: догрузить страницу, если край близко. */
    fun loadPageIfNeeded(firstVisiblePosition: Int, lastVisiblePosition: Int)
}
