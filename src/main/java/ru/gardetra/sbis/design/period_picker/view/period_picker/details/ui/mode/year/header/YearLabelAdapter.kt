/*
 * Shows the header years as a row of text cells and remembers which year is current. The
 * visible-items delegate looks up positions by year and calls showYear, which tells the listener
 * only when the year actually changes. update replaces the whole list. setEnabled rebinds every
 * cell, because each holder is built with the enabled flag.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Годы в шапке календаря лет.
 */
internal class YearLabelAdapter(
    private val listener: YearLabelActionListener
) : RecyclerView.Adapter<YearLabelViewHolder>() {

    private val labels = mutableListOf<QuantumItemModel.YearLabelModel>()
    private var isEnabled = true
    /**
     * Null until the first showYear, so the first call always reaches the listener.
     */
    private var shownYear: Int? = null

    override fun getItemCount(): Int = labels.size

    /**
     * The view type follows the flag, so holders created under the old flag are not reused for
     * positions of the other type after setEnabled.
     */
    override fun getItemViewType(position: Int): Int = if (isEnabled) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearLabelViewHolder =
        YearLabelViewHolder(
            SbisTextView(parent.context).apply {
                // The cell is as tall as the header and as wide as its year text.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            },
            listener,
            isEnabled
        )

    override fun onBindViewHolder(holder: YearLabelViewHolder, position: Int) = holder.bind(labels[position])

    /** Можно ли нажимать годы. */
    @SuppressLint("NotifyDataSetChanged")
    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        notifyDataSetChanged()
    }

    /** Год позиции [position]. */
    fun getYearByPosition(position: Int): Int = labels[position.coerceIn(0, labels.lastIndex)].year

    /** Позиция года [year]; -1, если его нет. */
    fun getPositionByYear(year: Int): Int = labels.indexOfFirst { it.year == year }

    /** Показан год [year]: слушатель узнаёт о смене года. */
    fun showYear(year: Int) {
        // Repeated reports of the same year, such as during scrolling within one year, cause no
        // further notifications.
        if (shownYear == year) return
        shownYear = year
        listener.onUpdateYearLabel(year)
    }

    /** Показать годы [newItems]. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(newItems: List<QuantumItemModel.YearLabelModel>) {
        // The entries are copied into the adapter's own list, so the caller's list can change
        // later without affecting what is shown.
        labels.clear()
        labels.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Перерисовать выбор. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
}
