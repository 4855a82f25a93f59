/*
 * Year picker that lists 101 years centred on the start of the passed range, or on the current
 * year when the range has no start. It scrolls so that this year sits in the middle of a seven-row
 * window. A tap sends the whole tapped year as a range to the parent fragment, addressed by the
 * model's request and result keys, and then closes the parent if it is a closable container or a
 * dialog. The model arrives in the arguments set by newInstance.
 */
package ru.gardetra.sbis.design.period_picker.view.short_period_picker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.ShortPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.utils.getLastDateOfYear
import ru.gardetra.sbis.design.period_picker.view.utils.getYear
import ru.gardetra.sbis.design.period_picker.view.utils.sendResult
import ru.gardetra.sbis.design.period_picker.view.utils.updateContentLayoutParams
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container

/** Сколько лет показывается до и после выбранного. */
private const val YEARS_AROUND = 50

/** Высота списка годов в строках. */
private const val VISIBLE_ROWS = 7

/**
 * Короткий календарь: выбор года. Выбранный год уходит результатом окна как период с 1 января по 31 декабря.
 */
internal class ShortPeriodPickerFragment : Fragment() {

    /**
     * requireArguments throws when there are no arguments, and !! throws when the model is
     * missing, so the fragment must be created through newInstance.
     */
    private val model: ShortPickerTransferModel by lazy {
        requireArguments().getParcelableUniversally(TRANSFER_MODEL_KEY, ShortPickerTransferModel::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Without a start value the current year becomes the centre, but takeIf below leaves it
        // unhighlighted.
        val selectedYear = (model.base.startValue ?: Calendar.getInstance()).getYear()
        // Fifty years on each side gives 101 entries. For example, 2024 gives 1974..2074, with
        // 2024 at index 50.
        val years = ((selectedYear - YEARS_AROUND)..(selectedYear + YEARS_AROUND)).toList()
        val rowHeight = InlineHeight.XL.getDimenPx(context)
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = YearsAdapter(years, selectedYear.takeIf { model.base.startValue != null }, rowHeight, ::selectYear)
            // The index is 50 - 3 = 47, so in a seven-row window the selected year is the fourth,
            // middle row. coerceAtLeast keeps the position from going negative.
            scrollToPosition((years.indexOf(selectedYear) - VISIBLE_ROWS / 2).coerceAtLeast(0))
            updateContentLayoutParams()
            // The list is exactly seven rows of XL inline height tall, which is the window the
            // scroll above assumes.
            layoutParams.height = rowHeight * VISIBLE_ROWS
        }
    }

    private fun selectYear(year: Int) {
        // Without a parent fragment a tap does nothing: no result is sent and nothing closes.
        val parent = parentFragment ?: return
        // For example, tapping 2025 sends 1 January 2025 to 31 December 2025, built at midnight
        // without a time part.
        parent.sendResult(
            SbisPeriodPickerRange(GregorianCalendar(year, Calendar.JANUARY, 1), getLastDateOfYear(year)),
            model.base.requestKey,
            model.base.resultKey
        )
        // The result goes out before closing. Container.Closeable is checked first, and a parent
        // that is neither type stays open.
        when (parent) {
            is Container.Closeable -> parent.closeContainer()
            is DialogFragment -> parent.dismiss()
        }
    }

    /** Список годов; выбранный год выделен цветом. */
    private class YearsAdapter(
        private val years: List<Int>,
        private val selectedYear: Int?,
        private val rowHeight: Int,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = years.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                SbisTextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                }
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val year = years[position]
            (holder.itemView as SbisTextView).apply {
                text = year.toString()
                // Colour is set on every bind because cells are reused, and a recycled cell must
                // not keep the highlight.
                setTextColor(
                    if (year == selectedYear) StyleColor.PRIMARY.getTextColor(context) else TextColor.DEFAULT.getValue(context)
                )
                // The listener is replaced on every bind, so a recycled cell reports its current
                // year.
                setOnClickListener { onClick(year) }
            }
        }
    }

    companion object {
        /**
         * The same key is used by newInstance to store the model and by the lazy model property to
         * read it.
         */
        private const val TRANSFER_MODEL_KEY = "SHORT_TRANSFER_MODEL"

        /** Короткий календарь по [transferModel]. */
        fun newInstance(transferModel: ShortPickerTransferModel): ShortPeriodPickerFragment =
            ShortPeriodPickerFragment().apply {
                arguments = Bundle().apply { putParcelable(TRANSFER_MODEL_KEY, transferModel) }
            }
    }
}
