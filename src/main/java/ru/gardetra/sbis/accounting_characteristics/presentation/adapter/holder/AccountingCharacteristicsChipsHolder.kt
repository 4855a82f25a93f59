/*
 * Renders a list of accounting characteristic chips as one SbisChipsView row in a RecyclerView and
 * turns chip selections into emissions on a shared flow. bind converts each chip into a chip item
 * keyed by its list index, marks the first SELECTED chip as selected and installs a selection
 * delegate. The delegate looks the chip up by that index, emits it on itemClicks in the lifecycle
 * scope and reports a statistic event. The createOrderAvailable and readOnly flags together decide
 * which chips appear read-only and whether clicks are passed on.
 */
package ru.gardetra.sbis.accounting_characteristics.presentation.adapter.holder

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingChips
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingChipsState
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import unnamed.ListFactory

/**
 * Чипы учетных характеристик
 */
class AccountingCharacteristicsChipsHolder(
        parent: View,
        private val itemClicks: MutableSharedFlow<CharacteristicsAccountingChips>,
        private val scope: LifecycleCoroutineScope,
        private val createOrderAvailable: Boolean,
        private val readOnly: Boolean
) : AbstractViewHolder<BaseItem<Any>>(SbisChipsView(parent.context)) {

    init {
        // The view is created in code, so it gets full-width, wrap-height layout params here for
        // the RecyclerView.
        itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(data: BaseItem<Any>) {
        super.bind(data)
        val view = itemView as SbisChipsView
        // Unchecked cast: the item's data must be an ArrayList of chips, otherwise a
        // ClassCastException is thrown here or when an element is read.
        val chipsList = data.data as ArrayList<CharacteristicsAccountingChips>
        val chipsItems = chipsList.mapIndexed { index, chips ->
            val newState = if (!createOrderAvailable && !readOnly) {
                CharacteristicsAccountingChipsState.DISABLE
            } else chips.state
            // The id is the chip's index, which onItemClick uses to find the chip again. A chip is
            // read-only when disabled or whenever createOrderAvailable is false. For example, with
            // createOrderAvailable=false and readOnly=true, the chip keeps its own state but is
            // still marked read-only.
            SbisChipsItem(
                id = index,
                caption = SbisChipsCaption(
                    caption = chips.value,
                    customSize = FontSize.M
                ),
                totalContentCount = chips.balance,
                readOnly = newState == CharacteristicsAccountingChipsState.DISABLE || !createOrderAvailable
            )
        }
        view.items = chipsItems
        // If no chip is SELECTED, indexOfFirst gives -1, and that key matches no chip id, since
        // ids run from 0 to size-1.
        val selectedIndex = chipsList.indexOfFirst { it.state == CharacteristicsAccountingChipsState.SELECTED }
        view.selectedKeys = ListFactory.listOf(selectedIndex)
        // Single selection, empty selection allowed and single-line layout are set again on every
        // bind, on top of the view's current configuration.
        view.configuration = view.configuration.copy(
                selectionMode = SbisChipsSelectionMode.Single,
                allowEmptySelection = true,
                multiline = false
        )
        view.selectionDelegate = object : SbisChipsSelectionDelegate {
            // Only per-chip select and deselect are acted on; the aggregate change callback is
            // ignored.
            override fun onChange(selectedItems: List<Int>) {
                /*no-op*/
            }

            override fun onSelect(id: Int) {
                onItemClick(id, chipsList, ACTION_SELECT)
            }

            override fun onDeselect(id: Int) {
                onItemClick(id, chipsList, ACTION_DESELECT)
            }
        }
    }

    /**
     * Ids outside the list are ignored. The statistic is reported only after emit returns, so an
     * emit that suspends also delays the report.
     */
    private fun onItemClick(id: Int, chipsList: ArrayList<CharacteristicsAccountingChips>, action: String) {
        chipsList.getOrNull(id)?.let {
            scope.launch {
                // This checks the chip's own state, not the display state computed in bind. When
                // createOrderAvailable is false, nothing is emitted whatever the state is.
                if (it.state != CharacteristicsAccountingChipsState.DISABLE && createOrderAvailable) {
                    itemClicks.emit(it)
                    reportStatisticEvent(action)
                }
            }
        }
    }

    private fun reportStatisticEvent(action: String) {
        StatisticService.report(
            StatisticEvent(
                functional = FUNCTIONAL,
                context = CONTEXT,
                action = action
            )
        )
    }

    /**
     * Labels sent with each select or deselect statistic event.
     */
    companion object {
        private const val FUNCTIONAL = "Учетные характеристики"
        private const val CONTEXT = "Карточка товара"
        private const val ACTION_SELECT = "Выбрана учетная характеристика"
        private const val ACTION_DESELECT = "Отменена учетная характеристика"
    }
}
