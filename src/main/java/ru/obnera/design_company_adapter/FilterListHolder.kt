/*
 * Shows the active filters as one horizontally scrolling row of chips inside the company list. The
 * holder keeps a single FilterListAdapter. Each bind hands it the new filter list and remove
 * callback and attaches it to the RecyclerView.
 */
package ru.obnera.design_company_adapter

import android.view.ContextThemeWrapper
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.company_characteristic.CompanyCharacteristic
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

class FilterListHolder(
    parent: ViewGroup,
    private val onRemoveFilter: (String) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(parent.createListView()) {

    private val adapter: FilterListAdapter = FilterListAdapter()
    private val recyclerView: RecyclerView = itemView as RecyclerView

    init {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false

            // With clipToPadding off and 6 dp side padding, the first and last chips start inset
            // but can scroll under the padded edges.
            clipToPadding = false
            val padding: Int = SabyClientsViewUtils.getDp(6)
            setPadding(padding, 0, padding, 0)
        }
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // data must be a List of CompanyCharacteristic; the cast is unchecked, so a wrong element
        // type fails only when an element is read.
        adapter.setContent(model.data as List<CompanyCharacteristic>)
        adapter.onRemoveFilter = onRemoveFilter
        recyclerView.adapter = adapter
    }
}

/**
 * Wrapping the context in this style makes the RecyclerView take its attributes from it.
 */
private fun ViewGroup.createListView(): RecyclerView = RecyclerView(
    ContextThemeWrapper(
        context,
        R.style.SabyClientsDesignCompanyAdapterScrollbarRecyclerView
    )
).apply {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
