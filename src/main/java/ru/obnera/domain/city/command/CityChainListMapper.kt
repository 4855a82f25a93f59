package ru.obnera.domain.city.command

import ru.obnera.domain.city.R
import ru.obnera.domain.city.model.ChainCityResult
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Маппер списка городов вышестоящих юр.лиц в [BaseItem]
 */
object CityChainListMapper: Function1<ChainCityResult, BaseItem<*>> {

    override fun invoke(result: ChainCityResult): BaseItem<*> = toListItem(result)

    /**
     * Маппер списка городов в [BaseItem]
     */
    private fun toListItem(result: ChainCityResult): BaseItem<*> {
        // When hasMore is false and result.result is empty, an empty-marker item with
        // placeholder data is returned instead.
        return if (result.hasMore || result.result.isNotEmpty()) {
            BaseItem(
                R.id.syroria_city_chain_filter_list_id,
                data = result.result.map { it.map() },
            )
        } else {
            BaseItem(
                R.id.syroria_city_chain_filter_list_id_empty,
                data = Any()
            )
        }

    }
}
