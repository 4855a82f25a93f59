package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Горизонтальный список годов в шапке календаря лет; листается только кнопками.
 */
internal class YearLabelLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean = false
}
