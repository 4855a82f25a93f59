/*
 * Turns one page of chain companies into an ArrayList of its items, for use as an RxJava map step.
 */
package ru.obnera.domain.company.command

import io.reactivex.functions.Function
import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/** Маппер страницы компаний цепочки в список элементов. */
internal object ChainListMapper : Function<PagedListResult<BaseItem<Company>>, ArrayList<BaseItem<Company>>> {

    /**
     * Only dataList is carried over; the other fields of the page are dropped.
     */
    override fun apply(result: PagedListResult<BaseItem<Company>>): ArrayList<BaseItem<Company>> =
        ArrayListExt.asArrayList(result.dataList)
}
