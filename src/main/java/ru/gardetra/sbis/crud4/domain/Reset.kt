package ru.gardetra.sbis.crud4.domain

/**
 * Описание перезагрузки списка: новый фильтр, новый маппер или оба.
 */
sealed class Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {

    /** Перезагрузить с фильтром [filter]. */
    class Filter<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>(val filter: FILTER) :
        Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>()

    /** Перезагрузить с маппером [mapper]. */
    class Mapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>(
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>()

    /** Перезагрузить с фильтром [filter] и маппером [mapper]. */
    class FilterAndMapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>(
        val filter: FILTER,
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>()
}
