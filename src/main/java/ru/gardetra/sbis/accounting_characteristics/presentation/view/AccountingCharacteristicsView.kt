/*
 * Renders the store state as a RecyclerView in which each group becomes two rows: a text label
 * followed by a row of chips. State arrives only through render, and chip clicks are handled
 * inside the chips holder, which is handed the shared ClicksWrapper flow. The list is set up once
 * in init, so root must already contain the list view.
 */
package ru.gardetra.sbis.accounting_characteristics.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.accounting_characteristics.R
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsStore
import ru.gardetra.sbis.accounting_characteristics.presentation.adapter.ClicksWrapper
import ru.gardetra.sbis.accounting_characteristics.presentation.adapter.holder.AccountingCharacteristicsChipsHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * View списка учётных характеристик: у каждой группы её название и чипсы вариантов.
 */
internal class AccountingCharacteristicsView(
    root: View,
    private val clicksWrapper: ClicksWrapper,
    private val scope: LifecycleCoroutineScope,
    private val params: AccountingCharacteristicsParams
) : BaseMviView<AccountingCharacteristicsStore.State, AccountingCharacteristicsStore.Intent>() {

    private val adapter = GroupsAdapter()

    init {
        // requireViewById throws if root has no view with this id.
        ViewCompat.requireViewById<RecyclerView>(root, R.id.accounting_characteristics_list_id).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, a bare adapter resolves to the
            // RecyclerView's own property.
            adapter = this@AccountingCharacteristicsView.adapter
        }
    }

    override fun render(model: AccountingCharacteristicsStore.State) {
        // Each group yields a label row and then a chips row, so groups A and B give [label A,
        // chips A, label B, chips B]. Every row gets id 0, and each chips list is copied into a
        // new ArrayList.
        adapter.setContent(
            model.list.flatMap { group ->
                listOf(
                    BaseItem<Any>(TYPE_LABEL, 0, group.label),
                    BaseItem<Any>(TYPE_CHIPS, 0, ArrayList(group.characteristicsAccountingChips))
                )
            }
        )
    }

    private inner class GroupsAdapter : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

        /**
         * The row type is taken from the BaseItem, so it is whatever render set: TYPE_LABEL or
         * TYPE_CHIPS.
         */
        override fun getItemViewType(position: Int): Int = getItem(position).type

        /**
         * Any view type other than TYPE_CHIPS gets a label holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
            if (viewType == TYPE_CHIPS) {
                // The chips holder receives the click flow, the view's lifecycle scope, and the
                // screen's create-order and read-only flags.
                AccountingCharacteristicsChipsHolder(
                    parent,
                    clicksWrapper.itemClicks,
                    scope,
                    params.createOrderAvailable,
                    params.readOnly
                )
            } else {
                // The label view is created in code and given the chips-view-name id.
                LabelHolder(SbisTextView(parent.context).apply { id = R.id.accounting_characteristics_chips_view_name_id })
            }
    }

    private class LabelHolder(private val label: SbisTextView) : AbstractViewHolder<BaseItem<Any>>(label) {
        override fun bind(dataModel: BaseItem<Any>) {
            super.bind(dataModel)
            // Label rows carry group.label as their data; the cast throws ClassCastException if
            // that value is not a String.
            label.text = dataModel.data as String
        }
    }

    private companion object {
        /**
         * These values must match the types used in render and in onCreateViewHolder.
         */
        const val TYPE_LABEL = 0
        const val TYPE_CHIPS = 1
    }
}
