package ru.obnera.design_company_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observer
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.pager.DefaultListUpdateCallback
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Адаптер списка с плашкой активных фильтров и заглушкой пустого результата. Тип строки - [BaseItem.type]:
 * [FILTERS_VIEW_TYPE] - активные фильтры (снятие фильтра уходит в [onRemoveFilterAction]), [STUB_VIEW_TYPE] -
 * заглушка (сброс фильтров уходит в [onResetFiltersAction]); остальные типы создают наследники.
 */
abstract class BaseItemsWithFiltersAdapter(
    private val onRemoveFilterAction: Observer<String>,
    private val onResetFiltersAction: Observer<Unit>,
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /** Одна ли это строка в старом и новом списке. */
    open fun onCheckAreItemsTheSame(oldItem: BaseItem<Any>, newItem: BaseItem<Any>): Boolean = oldItem == newItem

    /** Заменить строки списка, обновив только изменившиеся. */
    override fun setContent(newContent: List<BaseItem<Any>>?) {
        if (newContent == null || mContent.isEmpty()) {
            super.setContent(newContent)
            return
        }
        val diff = DiffUtil.calculateDiff(
            DiffCallBack(mContent, newContent, ::onCheckAreItemsTheSame) { old, new -> old == new }
        )
        setContent(newContent, false)
        diff.dispatchUpdatesTo(DefaultListUpdateCallback(this))
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            FILTERS_VIEW_TYPE -> FilterListHolder(parent) { onRemoveFilterAction.onNext(it) }
            STUB_VIEW_TYPE -> CompaniesStubHolder(parent) { onResetFiltersAction.onNext(Unit) }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }

    companion object {
        /** Тип строки активных фильтров; её данные - список фильтров. */
        val FILTERS_VIEW_TYPE: Int = R.id.obnera_design_company_adapter_filter_list_id

        /** Тип строки заглушки пустого результата. */
        val STUB_VIEW_TYPE: Int = R.id.obnera_design_company_adapter_stub_id
    }
}
