/*
 * Turns a raw company ListResult into a paged list of BaseItem-wrapped domain models. Only
 * published companies are kept, and the haveMore flag and metadata are passed through unchanged.
 */
package ru.obnera.domain.company.mapper

import android.content.Context

import java.util.HashMap

import ru.evlaria.clients.common.generated.Company
import ru.obnera.models.R
import ru.obnera.models.model.Company as CompanyModel
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

class CompanyListMapper(context: Context) :
    BaseModelMapper<ListResult<Company, HashMap<String, String>>, PagedListResult<BaseItem<CompanyModel>>>(context) {

    /**
     * Maps first, then drops unpublished companies, so a page can be shorter than the raw result: 20
     * rows with 3 unpublished give 17 items.
     */
    override fun apply(rawList: ListResult<Company, HashMap<String, String>>): PagedListResult<BaseItem<CompanyModel>> {

        // Each item is tagged with R.id.models_company_id through toBaseItem, and the sequence
        // handles map and filter in one pass before building the mutable list.
        val list = rawList.result
            .asSequence()
            .map { com -> toBaseItem(R.id.models_company_id, com.map()) }
            .filter { com -> com.data.isPublished }
            .toMutableList()

        // haveMore comes from the raw result rather than the filtered list, so a page whose 20
        // rows are all unpublished yields an empty list that can still report more data.
        return PagedListResult(list, rawList.haveMore, rawList.metadata)
    }
}
