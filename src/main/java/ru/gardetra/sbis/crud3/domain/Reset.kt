package ru.gardetra.sbis.crud3.domain

/**
 * Описание перезагрузки списка: новый фильтр, новый маппер или оба.
 */
sealed class Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Перезагрузить с фильтром [filter]. */
    class Filter<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(val filter: FILTER) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Перезагрузить с маппером [mapper]. */
    class Mapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Перезагрузить с фильтром [filter] и маппером [mapper]. */
    class FilterAndMapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val filter: FILTER,
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()
}
