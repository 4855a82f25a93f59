/*
 * Shows a list of filter rows of six kinds in a RecyclerView, creating and binding a holder for
 * each kind. Models are submitted through ListAdapter, and the diff callback matches rows by key
 * and rebinds a row only when its model is no longer equal. Each model reports its own
 * itemViewType. onCreateViewHolder turns that number into a view and a holder wired with the
 * matching listener from the constructor, and onBindViewHolder casts the model to the class that
 * holder expects. A model's itemViewType and its class must therefore agree, or the cast in
 * onBindViewHolder throws.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.view.menus.MenuView
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.bool.BooleanFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.bool.BooleanFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.bool.BooleanFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.catalog.CatalogFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.catalog.CatalogFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.period.PeriodFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.period.PeriodFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.period.PeriodFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips.ChipsFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips.ChipsFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips.ChipsFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu.SelectorMenuFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu.SelectorMenuFilterItemViewHolder
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding

/**
 * Адаптер для списка фильтров.
 */
internal class FilterRecyclerAdapter(
    private val styleHolder: FilterContentStyleHolder,
    private val booleanFilterCheckboxClickListener: BooleanFilterItemClickListener,
    private val booleanFilterItemClickListener: BooleanFilterItemClickListener,
    private val selectorFilterClickListener: SelectorFilterItemClickListener,
    private val selectorMenuFilterItemClickListener: SelectorMenuFilterItemClickListener,
    private val chipsFilterClickListener: ChipsFilterItemClickListener,
    private val periodFilterItemClickListener: PeriodFilterItemClickListener,
    private val catalogFilterItemClickListener: CatalogFilterItemClickListener
) : ListAdapter<FilterItemModelList<*>, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<FilterItemModelList<*>>() {
        /**
         * A row's identity is its key alone, so a model whose key changes is handled as a removal
         * plus an insertion rather than as an update of the same row.
         */
        override fun areItemsTheSame(
            oldItem: FilterItemModelList<*>,
            newItem: FilterItemModelList<*>
        ): Boolean {
            return oldItem.key == newItem.key
        }

        /**
         * Runs only for pairs already matched by key and relies on the models' equals; when it
         * returns true, the row is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: FilterItemModelList<*>,
            newItem: FilterItemModelList<*>
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    // The number comes straight from the model and must be one of 0 to 5, the cases
    // onCreateViewHolder builds; any other value ends in its error branch.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class picks the model class to cast to. The when has no else, so a holder
        // of any other class is left unbound, while a model of the wrong class for its holder
        // fails the cast with ClassCastException.
        when {
            holder is BooleanFilterViewHolder -> {
                holder.bind(item as FilterItemModelListBoolean)
            }
            holder is SelectorFilterViewHolder -> {
                holder.bind(item as FilterItemModelListMenu)
            }
            holder is ChipsFilterViewHolder -> {
                holder.bind(item as FilterItemModelListChips)
            }
            holder is PeriodFilterViewHolder -> {
                holder.bind(item as FilterItemModelListPeriod)
            }
            holder is CatalogFilterViewHolder -> {
                holder.bind(item as FilterItemModelListCatalog)
            }
            holder is SelectorMenuFilterItemViewHolder -> {
                holder.bind(item as FilterItemModelListMenuItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Типы: 0 - булевый, 1 - выбор из списка, 2 - чипсы, 3 - период, 4 - каталог, 5 - меню.
        return when (viewType) {
            0 -> {
                // Views are built in code rather than inflated, and all share styleHolder. Each
                // gets its own id and full-width, content-height layout params so that
                // RecyclerView measures it as a list row.
                val booleanFilterItemView = BooleanFilterItemView(parent.context, styleHolder)
                booleanFilterItemView.id = R.id.design_filter_list_item_boolean
                booleanFilterItemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // The boolean row takes two listeners, the checkbox listener first and the
                // whole-item listener second, in the order the constructor expects.
                BooleanFilterViewHolder(
                    booleanFilterItemView,
                    booleanFilterCheckboxClickListener,
                    booleanFilterItemClickListener
                )
            }
            1 -> {
                val selectorFilterItemView = SelectorFilterItemView(parent.context, styleHolder)
                selectorFilterItemView.id = R.id.design_filter_list_item_selection
                selectorFilterItemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                SelectorFilterViewHolder(selectorFilterItemView, selectorFilterClickListener)
            }
            2 -> {
                val chipsFilterItemView = ChipsFilterItemView(parent.context, styleHolder)
                chipsFilterItemView.id = R.id.design_filter_list_item_chips_layout
                chipsFilterItemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                ChipsFilterViewHolder(chipsFilterItemView, chipsFilterClickListener)
            }
            3 -> {
                val periodFilterItemView = PeriodFilterItemView(parent.context, styleHolder)
                periodFilterItemView.id = R.id.design_filter_list_item_period
                periodFilterItemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                PeriodFilterViewHolder(periodFilterItemView, periodFilterItemClickListener)
            }
            4 -> {
                // Catalog rows reuse SelectorFilterItemView; only the id and the holder with its
                // catalog listener differ from type 1.
                val catalogFilterItemView = SelectorFilterItemView(parent.context, styleHolder)
                catalogFilterItemView.id = R.id.design_filter_list_item_catalog
                catalogFilterItemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                CatalogFilterViewHolder(catalogFilterItemView, catalogFilterItemClickListener)
            }
            5 -> {
                // The menu is created with an empty item list, and the holder keeps both the
                // SbisMenu and the view it created so that the two stay paired for the life of the
                // holder.
                val sbisMenu = SbisMenu(listOf())
                val menuView: MenuView = sbisMenu.createView(parent.context)
                menuView.id = R.id.design_filter_list_item_menu
                menuView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // The start inset is read from the style holder here, because the menu view is not
                // constructed with styleHolder like the other row views.
                menuView.setLeftPadding(styleHolder.filterItem.menuStartPadding)
                SelectorMenuFilterItemViewHolder(
                    sbisMenu, menuView, selectorMenuFilterItemClickListener
                )
            }
            else -> {
                // error() throws IllegalStateException, so an itemViewType outside 0 to 5 crashes
                // when the holder is created instead of showing an empty row.
                error("Not implemented view type")
            }
        }
    }
}
