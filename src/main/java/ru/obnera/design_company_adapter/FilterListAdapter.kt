/*
 * Shows the active filters in the filter bar as a list of CompanyCharacteristic items, each bound
 * by a FilterHolder. Every content update goes through setContentWithDiffUtil. When an old list
 * and a new list both exist, DiffUtil compares them by id and by equality, and the resulting
 * changes are dispatched to this adapter. Otherwise the list is replaced without a diff.
 */
package ru.obnera.design_company_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.obnera.models.model.company_characteristic.CompanyCharacteristic
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.universal.pager.DefaultListUpdateCallback
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack

/**
 * Адаптер для отображения списка активных фильтров в плашке фильтров
 */
class FilterListAdapter : AbstractListAdapter<CompanyCharacteristic, FilterHolder>() {
    /**
     * This is read only in onCreateViewHolder, so assign it before the first holders are created.
     * Holders made earlier keep the value they received.
     */
    var onRemoveFilter: (String) -> Unit = {}

    /**
     * This calls the two-argument base overload through setContentWithDiffUtil, so the
     * one-argument override does not recurse into itself.
     */
    override fun setContent(newContent: List<CompanyCharacteristic>?) {
        setContentWithDiffUtil(newContent)
    }

    /**
     * Обновляет список активных фильтров в плашке
     * [newContent] список с фильтрами.
     */
    fun setContentWithDiffUtil(newContent: List<CompanyCharacteristic>?) {
        // The diff is computed from mContent and newContent before the base setContent call runs.
        // The pair's first value is true exactly when no diff result is dispatched afterwards.
        val diffCallbackHelper = if (newContent != null && mContent.isNotEmpty()) {
            false to DiffUtil.calculateDiff(DiffCallBack(
                mContent, newContent, ::isContentSame, ::isIdSame
            ))
        } else {
            // DiffUtil не используется, если нового списка нет или старый пуст
            true to null
        }
        setContent(newContent, diffCallbackHelper.first)
        diffCallbackHelper.second?.dispatchUpdatesTo(DefaultListUpdateCallback(this))
    }

    private fun isContentSame(
        oldItem: CompanyCharacteristic, newItem: CompanyCharacteristic
    ): Boolean = oldItem == newItem

    /**
     * Items with the same id but different fields count as changed, not as removed and then
     * inserted.
     */
    private fun isIdSame(
        oldItem: CompanyCharacteristic, newItem: CompanyCharacteristic
    ): Boolean = oldItem.id == newItem.id

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        holder.bind(getContent()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder =
        FilterHolder(parent, onRemoveFilter)
}
