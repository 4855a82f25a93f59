/*
 * Converts a raw page of CompanyOnMap records into a paged list of CompanyMapMarker for display.
 */
package ru.obnera.domain.company_map.mapper

import android.content.Context
import java.util.HashMap
import ru.evlaria.clients.common.generated.CompanyOnMap
import ru.obnera.models.model.CompanyMapMarker
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Мапер для преобразования [CompanyOnMap] в [CompanyMapMarker]
 */
internal class CompanyMapListMapper(context: Context): BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>,
        PagedListResult<CompanyMapMarker>>(context) {

    /**
     * ItemMapper runs before ItemFilter, so the filter sees mapped items. The list can therefore
     * be shorter than rawList.result, while haveMore and metadata are passed through unchanged.
     */
    override fun apply(rawList: ListResult<CompanyOnMap, HashMap<String, String>>) =
        PagedListResult(
            rawList.result.asSequence()
                .map(ItemMapper)
                .filter(ItemFilter)
                .toList()
                .asArrayList(),
            rawList.haveMore,
            rawList.metadata
        )
}
