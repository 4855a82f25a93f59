/*
 * Shows a horizontally scrolling list of companies inside a single row of an outer list. The
 * holder's own view is a RecyclerView with its own CompaniesRatingListAdapter. Each bind unpacks a
 * PagedListResult from the item and may append one extra button item. It then pushes the list into
 * the inner adapter before the base bind runs.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.CompanyChainType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.obnera.models.model.Company
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.CompaniesRatingListAdapter
import kotlin.collections.emptyList

/**
 * ViewHolder для выдачи компаний.
 */
internal class CompaniesRatingListHolder(
    root: ViewGroup,
    clicksWrapper: AdapterClicksWrapper,
    private val readOnly: Boolean
) : AbstractViewHolder<BaseItem<Any>>(RecyclerView(root.context)) {

    /**
     * itemView is the RecyclerView built in the superclass constructor call, so this cast cannot
     * fail.
     */
    private val listView = itemView as RecyclerView
    private val listAdapter = CompaniesRatingListAdapter(clicksWrapper, readOnly)
    /**
     * 6 dp converted to pixels, used as the right, top and bottom offset of every inner item.
     */
    private val margin6 = SabyClientsViewUtils.getDp(6)

    init {
        listView.run {
            // Width fills the outer row and height follows the inner items.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(listView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(
                Decoration().apply {
                    offsets = BaseOffsetProvider().apply {
                        right = margin6
                        top = margin6
                        bottom = margin6
                    }
                }
            )
            adapter = listAdapter
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        // Only the outer type is checked here. The element type of the list is not, so a wrong
        // element type shows up later as a cast failure.
        if (dataModel.data !is PagedListResult<*>) {
            throw IllegalArgumentException("Expected PagedListResult but received ${dataModel.data::class.java}")
        }
        // A copy, so a rebind of the same item does not add the button a second time.
        val dataList = ArrayList((dataModel.data as PagedListResult<BaseItem<Any>>).dataList)
        if (dataList.isNotEmpty()) {
            // The decision looks only at the first element. Its data must be a Company, or the
            // cast throws. When its chain type is LARGE, one item built from the hidden registry
            // button id is appended after all companies.
            val isLastEmpty = (dataList[0].data as Company).legalInfo.chainType == CompanyChainType.LARGE
            if (isLastEmpty) {
                dataList.add(R.id.obnera_design_to_hidden_registry_button.toBaseItem(Unit))
            }
            listAdapter.setContent(dataList)
        } else {
            // An empty page still passes empty content to the inner adapter, so it does not keep
            // the companies from an earlier bind.
            listAdapter.setContent(emptyList())
        }
        // The base bind runs last, after the inner adapter already holds the new content.
        super.bind(dataModel)
    }
}
