package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Обертка контроллера выбора: коллекции списка выбора с данными [SOURCE_ITEM] (для crud3) и выбор
 * элементов [ITEM].
 */
interface SelectionControllerWrapper<COLLECTION, OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, SOURCE_ITEM,
    ITEM : SelectionItem> : SelectionDelegate<ITEM> {

    /** Обертка коллекций списка выбора для компонента списка. */
    fun getSelectionCollectionWrapper(): Wrapper<COLLECTION, OBSERVER, FILTER, PAGINATION, ITEM_WITH_INDEX, SOURCE_ITEM>
}
