/*
 * Builds a non-scrolling header row of weekday labels from a string array resource, one label per
 * grid column.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.label

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.R

/**
 * Список лейбл с днями недели
 *
 * @see LabelViewHolder
 */
internal class LabelRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        val daysOfWeek = resources.getStringArray(R.array.day_of_week_short)
        // Names are lowercased and none is marked, so every label gets the unaccented color in
        // LabelViewHolder; seven entries fill exactly one row of the grid.
        val labels = daysOfWeek.map { day ->
            LabelModel(day.lowercase(), false)
        }

        val adapter = LabelAdapter().apply {
            reload(labels)
        }

        // 7 колонок — по одной на каждый день недели
        layoutManager = GridLayoutManager(context, 7)
        this.adapter = adapter
        // Nested scrolling is turned off so this header takes no part in a parent's nested scroll,
        // and fixed size lets adapter updates skip re-measuring the list itself.
        isNestedScrollingEnabled = false
        setHasFixedSize(true)
    }
}
