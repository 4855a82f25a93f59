package ru.gardetra.sbis.crud3

import androidx.annotation.AnyThread
import ru.gardetra.sbis.crud.ScrollManager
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
}
