package ru.gardetra.sbis.crud3.domain

/**
 * Описание перезагрузки списка с маппером, который раскладывает элементы по секциям.
 */
sealed class ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Перезагрузить с фильтром [filter]. */
    class Filter<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(val filter: FILTER) :
        ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Перезагрузить с маппером [mapper]. */
    class MapperWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val mapper: ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Перезагрузить с фильтром [filter] и маппером [mapper]. */
    class FilterAndMapperWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val filter: FILTER,
        val mapper: ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()
}
