/*
 * Feeds a RecyclerView for the chain block with one title row and company rows. It picks a holder
 * by each item's type id and pushes row clicks, as company UUIDs, into the PublishSubject it is
 * given. Content updates go through setContent, which either diffs the old and new lists with
 * DiffUtil and sends targeted notifications, or hands off to the base adapter's own update. The
 * diff treats rows of the same view type as the same item and then compares their data. Two
 * SpannableString payloads always count as unchanged.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.chain

import android.text.SpannableString
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import io.reactivex.subjects.PublishSubject

import java.util.UUID

import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.pager.DefaultListUpdateCallback
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Адаптер для блока "Сеть"
 */
class ChainAdapter(
    private val chainItemClicks: PublishSubject<UUID>
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * The view type is the item's own type field, so it must be one of the two ids handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    override fun setContent(newContent: List<BaseItem<Any>>?, notifyDataSetChanged: Boolean) {
        setContentWithDiffUtil(newContent, notifyDataSetChanged)
    }

    /**
     * Обновляет контент адаптера [ChainAdapter], рассчитывая изменения через [DiffUtil].
     */
    private fun setContentWithDiffUtil(newContent: List<BaseItem<Any>>?, notifyDataSetChanged: Boolean) {
        val isNewContentNotEmpty = newContent.isNullOrEmpty().not()
        // The diff runs only when the new list has elements and the caller asked for notification.
        // A null or empty list, or notifyDataSetChanged = false, goes straight to the base
        // setContent with the flag as passed.
        if (isNewContentNotEmpty && notifyDataSetChanged) {
            val diffResult = DiffUtil.calculateDiff(
                DiffCallBack(
                    mContent,
                    newContent,
                    areItemsTheSameCallback = ::checkAreItemsTheSame,
                    areContentsTheSameCallback = ::checkAreContentsTheSame
                )
            )
            // The new list is stored with notification suppressed, so the only change
            // notifications come from the diff result dispatched on the next line.
            super.setContent(newContent, false)
            diffResult.dispatchUpdatesTo(DefaultListUpdateCallback(this))
        } else {
            super.setContent(newContent, notifyDataSetChanged)
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
        return when (viewType) {
            R.id.obnera_design_company_adapter_chain_title_id -> {
                ChainHolder(parent)
            }
            R.id.obnera_design_company_adapter_chain_item_id -> {
                // The click callback forwards the tapped company's UUID into the shared subject.
                ChainItemHolder(parent) { companyUUID -> chainItemClicks.onNext(companyUUID) }
            }
            else -> {
                // Any other type id throws, so each new row type needs its own branch here.
                throw RuntimeException("Not implemented view type $viewType")
            }
        }
    }

    /**
     * Identity is the view type alone, so DiffUtil may pair any company row with any other company
     * row. Whether the row rebinds then depends on checkAreContentsTheSame.
     */
    private fun checkAreItemsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean {
        return oldItem.type == newItem.type
    }

    private fun checkAreContentsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean {
        return if (oldItem.type == newItem.type) {
            val oldData = oldItem.data
            val newData = newItem.data
            // Two SpannableString payloads are equal whatever their text, so a changed title
            // string alone does not rebind the title row. Any other data is compared with equals.
            if (oldData is SpannableString && newData is SpannableString) {
                true
            } else {
                oldItem.data == newItem.data
            }
        } else {
            false
        }
    }
}
