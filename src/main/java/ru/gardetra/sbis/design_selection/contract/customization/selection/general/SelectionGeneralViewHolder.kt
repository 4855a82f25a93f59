/*
 * Shows one general selection item as a person-style row in a list. The constructor builds the
 * row, init wires the selection icon's click area once, and bind stores the item and click
 * delegate that this listener reads later, so bind must run before any click.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selection.general

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.customization.selection.person.SelectionPersonItemView
import ru.gardetra.sbis.design_selection.contract.data.SelectionGeneralItem

/**
 * Строка общего элемента выбора
 *
 */
class SelectionGeneralViewHolder private constructor(private val personItemView: SelectionPersonItemView) :
    RecyclerView.ViewHolder(
        personItemView
    ) {
    constructor(parentView: ViewGroup) : this(SelectionPersonItemView(parentView.context))

    private lateinit var clickDelegate: SelectionClickDelegate
    private lateinit var data: SelectionGeneralItem


    init {
        personItemView.id = R.id.selection_person_item_view
        // The listener reads the lateinit fields at click time, so it reports the item from the
        // latest bind; a click before any bind throws.
        personItemView.findViewById<View>(R.id.selection_person_item_selection_icon_click_area)!!
            .setOnClickListener { clickDelegate.onAddButtonClicked(data) }
    }

    fun bind(data: SelectionGeneralItem, clickDelegate: SelectionClickDelegate, isMultiSelection: Boolean) {
        this.data = data
        this.clickDelegate = clickDelegate
        // Null counts as selectable, so with multi-selection on, selectable = null shows the
        // button and only false hides it.
        personItemView.changeSelectButtonVisibility(isMultiSelection && data.selectable != false)
        personItemView.setData(data.photoData, data.title, data.subtitle, data.titleHighlights)
    }
}
