/*
 * Keeps a list of LabelModel and binds each one to a SbisTextView cell through LabelViewHolder.
 * reload replaces the whole list, so callers must pass the complete set every time.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.label

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Адаптер, для обработки моделей [LabelModel] и приведения их UI-компонентам для отображения
 *
 * View -> LabelAdapter -> LabelViewHolder -> SbisTextView
 */
internal class LabelAdapter : RecyclerView.Adapter<LabelViewHolder>() {
    private val labels = mutableListOf<LabelModel>()

    override fun getItemCount(): Int {
        return labels.size
    }

    /**
     * Clears and refills the list, then redraws every row instead of computing a diff; an empty
     * list leaves the grid with no cells.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(newItems: List<LabelModel>) {
        labels.clear()
        labels.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.bind(labels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        // Each cell fills its grid slot and LabelViewHolder centers the text, so every label sits
        // in the middle of its column.
        val view = SbisTextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return LabelViewHolder(view)
    }
}
