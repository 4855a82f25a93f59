/*
 * Renders the local feature toggle state as a RecyclerView list of titled switches, and turns
 * switch taps into Switch intents. render replaces the adapter's whole list and refreshes every
 * row. Each row holder binds one Item and dispatches through the outer BaseMviView, which is why
 * the adapter and the holder are inner classes.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.localfeaturetoggle.R
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.Intent
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.Item
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.State

/**
 * View экрана локальных опций фич: список опций с переключателями.
 */
internal class LocalFeatureToggleView(root: View) : BaseMviView<State, Intent>() {

    private val adapter = ItemAdapter()

    init {
        // requireViewById throws if the root has no view with this id, so a mismatched layout
        // fails at construction instead of at the first render.
        ViewCompat.requireViewById<RecyclerView>(root, R.id.local_feature_toggle_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LocalFeatureToggleView.adapter
        }
    }

    override fun render(model: State) {
        adapter.items = model.items
        // Every state redraws all rows, even when only one switch changed.
        adapter.notifyDataSetChanged()
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        var items: List<Item> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.local_feature_toggle_item, parent, false)
        )

        override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(items[position])
    }

    private inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.local_feature_toggle_title)
        private val switch: SwitchCompat = ViewCompat.requireViewById(view, R.id.local_feature_toggle_switch_view)

        fun bind(item: Item) {
            title.text = item.title.getCharSequence(itemView.context)
            // The listener is removed before isChecked is set, so the change made in code on a
            // recycled holder does not dispatch a Switch intent for the previously bound item.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = item.isActivated
            // The lambda captures this item's id, so a tap reports that row's id with the new
            // checked value; turning a row on yields Switch(id, true).
            switch.setOnCheckedChangeListener { _, isChecked -> dispatch(Intent.Switch(item.id, isChecked)) }
        }
    }
}
