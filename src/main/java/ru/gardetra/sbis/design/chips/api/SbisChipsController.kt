/*
 * Keeps the chip set's items, configuration and selected keys, and pushes each change into the
 * adapter and view once attach has linked them. Before attach the setters only store values, and
 * attach copies all of them at once. Taps arrive through handleSelectedChanged, which computes the
 * new keys by the selection mode, writes them through selectedKeys and then notifies the delegate.
 */
package ru.gardetra.sbis.design.chips.api

import android.annotation.SuppressLint
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.list.SbisChipsAdapter
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode

/**
 * Состояние [SbisChipsView]: чипсы, настройки и выбор по правилам [SbisChipsConfiguration].
 */
class SbisChipsController : SbisChipsViewApi {

    private var view: SbisChipsView? = null
    private var adapter: SbisChipsAdapter? = null

    override var configuration: SbisChipsConfiguration = SbisChipsConfiguration()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Compared before field is overwritten; only a flip of multiline makes the view change
            // its layout.
            val multilineChanged = field.multiline != value.multiline
            field = value
            adapter?.run {
                chipsConfiguration = value
                multiline = value.multiline
                notifyDataSetChanged()
            }
            if (multilineChanged) view?.changeMultiline(value.multiline)
            view?.invalidateItemDecorations()
        }

    override var items: List<SbisChipsItem> = emptyList()
        set(value) {
            field = value
            adapter?.submitList(value)
        }

    override var selectedKeys: List<Int> = emptyList()
        set(value) {
            // Keys removed plus keys added, so only those chips are rebound. Example: going from
            // [1, 2] to [2, 3] gives {1, 3}.
            val changed = (field - value.toSet()) + (value - field.toSet())
            field = value
            adapter?.selectedKeys = value
            adapter?.updateElements(changed.toSet())
        }

    override var selectionDelegate: SbisChipsSelectionDelegate? = null

    internal fun attach(view: SbisChipsView, adapter: SbisChipsAdapter) {
        this.view = view
        this.adapter = adapter
        adapter.chipsConfiguration = configuration
        adapter.multiline = configuration.multiline
        adapter.selectedKeys = selectedKeys
        adapter.submitList(items)
        view.changeMultiline(configuration.multiline)
    }

    /** Нажат чипс [id]: [pressed] - он становится выбранным. */
    internal fun handleSelectedChanged(id: Int, pressed: Boolean) {
        val newKeys = when {
            // Single mode replaces the selection with the pressed chip; otherwise the chip is
            // added to it.
            pressed && configuration.selectionMode == SbisChipsSelectionMode.Single -> listOf(id)
            pressed -> selectedKeys + id
            // Unpressing the only selected chip is dropped when an empty selection is not allowed:
            // keys stay as they are and no delegate call is made.
            !configuration.allowEmptySelection && selectedKeys == listOf(id) -> return
            else -> selectedKeys - id
        }
        selectedKeys = newKeys
        if (pressed) selectionDelegate?.onSelect(id) else selectionDelegate?.onDeselect(id)
        selectionDelegate?.onChange(newKeys)
    }
}
