package ru.gardetra.sbis.design_selection.contract.data

/**
 * Маппер данных источника [SOURCE] в элементы выбора [ITEM] и идентификаторов элементов [ITEM_ID]
 * обратно в идентификаторы источника [SOURCE_ID].
 */
interface SelectionItemMapper<SOURCE, SOURCE_ID, ITEM, ITEM_ID> {

    /** Элемент выбора по данным источника [source]. */
    fun map(source: SOURCE): ITEM

    /** Идентификатор источника по идентификатору элемента [id]. */
    fun getSourceId(id: ITEM_ID): SOURCE_ID
}
