/*
 * Shows a table list in which nomenclature folders can be expanded or collapsed, so rows inside a
 * folder appear only while that folder is expanded. setContent records which folder roots start
 * expanded and keeps the full list. It then filters that list and passes the result to a DiffUtil
 * step, which compares it with what is displayed before replacing it and sending the change
 * notifications. A click on a folder row toggles that folder's id and filters the kept full list
 * again. View holders are chosen by item type, and most holders forward their clicks into the
 * wrapper's streams.
 */
package ru.evlaria.clients.presto_table.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DiffUtil.DiffResult
import androidx.recyclerview.widget.ListUpdateCallback
import ru.evlaria.clients.presto_table.R
import ru.evlaria.clients.presto_table.presentation.adapter.holders.ActionButtonHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.CartHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.DividerHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.DraftButtonHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.HeaderHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.NomenclatureItemHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.ReviewItemHolder
import ru.evlaria.clients.presto_table.presentation.adapter.holders.SaleHolder
import ru.evlaria.clients.presto_table.presentation.model.ReviewParams
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Адаптер стола с раскрываемыми папками номенклатуры.
 */
class PrestoTableAdapter(
	private val clicksWrapper: PrestoTableAdapterClicksWrapper
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

	/**
	 * Full, unfiltered list from the last setContent; folder toggles filter from this copy so that
	 * hidden rows can come back.
	 */
	private var originalContent: List<BaseItem<Any>>? = null
	/**
	 * Position ids of expanded folder roots; rebuilt on every setContent and changed only by
	 * folder clicks.
	 */
	private var expandedFoldersIds = mutableSetOf<String>()
	/**
	 * The folder row's own data does not change, so the diff does not mark it as changed; the
	 * explicit notify makes it rebind and show its new open state.
	 */
	private val foldUnfoldClickAction: (PurchaseData, Int) -> Unit = { data, adapterPosition ->
		if (expandedFoldersIds.contains(data.positionId)) {
			expandedFoldersIds.remove(data.positionId)
		} else {
			expandedFoldersIds.add(data.positionId)
		}
		setContentWithFilteredNomenclature(originalContent)
		notifyItemChanged(adapterPosition, CHANGED_PAYLOAD)
	}

	override fun setContent(newContent: List<BaseItem<Any>>?) {
		if (newContent != null) {
			// Every folder root in a new list starts expanded; two FOLDER_ROOT rows give a set of
			// their two position ids, so all their FOLDER_ITEM rows are shown.
			val expandedFolders = newContent
				.filter {
					// The cast assumes every nomenclature-type item carries PurchaseData.
					it.type == R.id.presto_table_nomenclature_id && (it.data as PurchaseData).displayType == PurchaseData.DisplayType.FOLDER_ROOT
				}
			expandedFoldersIds = expandedFolders
				.map { (it.data as PurchaseData).positionId }
				.toMutableSet()
		} else {
			expandedFoldersIds = mutableSetOf()
		}
		originalContent = newContent
		setContentWithFilteredNomenclature(newContent)
	}

	//region -------------------------------------------------- METHODS --------------------------------------------------
	/**
	 * Обновляет контент через [DiffUtil], если текущий контент не пуст.
	 */
	private fun setContentWithDiffUtil(newContent: List<BaseItem<Any>>?) {
		// A null list or an empty current list skips DiffUtil; in that case the base setContent
		// receives true as its second argument instead of false.
		val incremental = newContent != null && content.isNotEmpty()

		// The diff must be computed before setContent, because it reads the old content.
		val diff: DiffResult? = if (incremental) {
			DiffUtil.calculateDiff(
				DiffCallBack(
					content,
					newContent!!,
					this::checkAreItemsTheSame,
					this::checkAreContentsTheSame ))
		} else null

		setContent(newContent, !incremental)

		if (diff != null) {
			// Dispatched after the content swap, so the notified positions refer to the new list.
			diff.dispatchUpdatesTo()
		}
	}

	private fun setContentWithFilteredNomenclature(newContent: List<BaseItem<Any>>?) {
		val newFilteredContent = newContent
			?.filter {
				// Items of any other type always pass; nomenclature rows pass according to
				// isNomenclatureVisible.
				it.type != R.id.presto_table_nomenclature_id || isNomenclatureVisible(it.data as PurchaseData)
			}
			?.asArrayList()
		setContentWithDiffUtil(newFilteredContent)
	}

	override fun getItemViewType(position: Int): Int {
		return getItem(position).type
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> {
		return when (viewType) {
			R.id.presto_table_sale_item_header_data -> HeaderHolder(parent)
			R.id.presto_table_sale_data -> SaleHolder(parent, { clicksWrapper.saleItemClicks.onNext(it) })
			R.id.presto_table_cart_item_data -> CartHolder(parent)
			R.id.presto_table_nomenclature_id -> NomenclatureItemHolder(parent, foldUnfoldClickAction)
			R.id.presto_table_button_data -> ActionButtonHolder(parent, { clicksWrapper.actionButtonClicks.onNext(it) })
			R.id.presto_table_draft_button -> DraftButtonHolder(parent, { clicksWrapper.draftItemClicks.onNext(Unit) })
			R.id.presto_table_review_item_id -> ReviewItemHolder(parent, { clicksWrapper.reviewItemClicks.onNext(it) })
			R.id.presto_table_divider_data -> DividerHolder(parent)

			else -> AbstractViewHolder(parent)
		}
	}

	override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
		// Nomenclature rows also need their folder's open state when they bind.
		if (holder is NomenclatureItemHolder) {
			val item = getItem(position)
			val data = item.data as PurchaseData
			val isFolderOpened = isFolderOpen(data)
			holder.bind(item, isFolderOpened)
		} else holder.bind(getItem(position))
	}

	override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int, payloads: MutableList<Any>) {
		// This payload comes from both folder toggles and diff changes. Only action buttons do a
		// full bind here; every other holder gets the base handling.
		if (payloads.contains(CHANGED_PAYLOAD)) {
			if (holder is ActionButtonHolder) {
				holder.bind(getItem(position))
			} else {
				super.onBindViewHolder(holder, position, payloads)
			}
		} else {
			super.onBindViewHolder(holder, position, payloads)
		}
	}

	// region ----- CALLBACKS ----
	internal fun checkAreItemsTheSame(baseItem: BaseItem<Any>, newBaseItem: BaseItem<Any>): Boolean {
		// Matching by type alone means that two rows of the same type are treated as one item, so
		// a change in their data is reported as a change, not as a removal plus an insertion.
		return baseItem.type == newBaseItem.type
	}

	internal fun checkAreContentsTheSame(baseItem: BaseItem<Any>, newBaseItem: BaseItem<Any>): Boolean {
		// Review rows are equal when uuid and responseIdo match, whatever their other fields hold.
		return if (baseItem.data is ReviewParams && newBaseItem.data is ReviewParams) {
			val baseData = baseItem.data
			val newData = newBaseItem.data
			baseData.reviewUuid == newData.reviewUuid && baseData.responseIdo == newData.responseIdo
		}
		else baseItem.data == newBaseItem.data
	}

	/**
	 * Forwards each diff event to the adapter's own notify methods; onChanged replaces any diff
	 * payload with CHANGED_PAYLOAD.
	 */
	private fun DiffResult.dispatchUpdatesTo() {
		dispatchUpdatesTo(object : ListUpdateCallback {
			override fun onInserted(position: Int, count: Int) {
				notifyItemRangeInserted(position, count)
			}

			override fun onRemoved(position: Int, count: Int) {
				notifyItemRangeRemoved(position, count)
			}

			override fun onMoved(fromPosition: Int, toPosition: Int) {
				notifyItemMoved(fromPosition, toPosition)
			}

			override fun onChanged(position: Int, count: Int, payload: Any?) {
				notifyItemRangeChanged(position, count, CHANGED_PAYLOAD)
			}
		})
	}

	private fun isFolderOpen(data: PurchaseData): Boolean {
		// Only FOLDER_ROOT rows can be open; any other display type returns false even if its id
		// is in the set.
		return data.displayType == PurchaseData.DisplayType.FOLDER_ROOT && expandedFoldersIds.contains(data.positionId)
	}

	private fun isNomenclatureVisible(data: PurchaseData): Boolean {
		// A FOLDER_ITEM row shows only when its packagePositionId is the id of an expanded root.
		// Every other display type always shows.
		return data.displayType != PurchaseData.DisplayType.FOLDER_ITEM ||
			data.displayType == PurchaseData.DisplayType.FOLDER_ITEM && expandedFoldersIds.contains(data.packagePositionId)
	}
	// endregion

	companion object {
		/**
		 * Marker that lets the payload overload of onBindViewHolder recognise updates coming from
		 * this adapter.
		 */
		private const val CHANGED_PAYLOAD = 64515

	}
}
