/*
 * Binds a date row that shows one date split across three views: the day, the month with the
 * weekday, and the time. Below the date is an info line whose first and last words are drawn at
 * two fixed sizes. Each bind takes the date and the info string from the item and fills both
 * parts. It also wires a row click that emits the item's type into the shared subject.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.reactivex.subjects.PublishSubject
import java.util.Date
import ru.obnera.design.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.showcase.orderflow.databinding.OrderFlowDateSubtitleViewBinding
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

internal class DateItemHolder private constructor(
    private val binding: OrderFlowDateSubtitleViewBinding,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Inflates the layout without attaching it to the parent, leaving that to the list.
     */
    constructor(parent: ViewGroup, itemClicks: PublishSubject<Int>) : this(
        binding = OrderFlowDateSubtitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        itemClicks = itemClicks
    )

    @SuppressLint("DefaultLocale")
    private fun setDate(date: Date) {
        // Each view formats the same date with a different template, so all three describe one
        // moment.
        binding.orderFlowDateTextView.text = date.format(DateFormatTemplate.ONLY_DAY)

        val monthString = date.format(DateFormatTemplate.ONLY_MONTH_GENITIVE)
        val weekDayString = date.format(DateFormatTemplate.SHORT_WEEK)
        val monthAndWeekdayString = "$monthString, $weekDayString"
        binding.orderFlowMonthTextView.text = monthAndWeekdayString

        binding.orderFlowHoursTextView.text = date.format(DateFormatTemplate.ONLY_TIME)
    }

    /** Shows the first word of [info] in a larger size and the last word in a smaller one. */
    private fun setInfo(info: String) {
        with(binding.orderFlowInfoView) {
            isVisible = true
            // Splitting on single spaces decides which words are kept: for "a b c" the text
            // becomes "a " at the larger size, then "c" at the smaller one, and "b" is not shown.
            val infoParts = info.split(' ')
            val biggerTextSize = getDimenFrom(R.dimen.obnera_design_standard_text_size_30)
            val smallerTextSize = getDimenFrom(R.dimen.obnera_design_standard_text_size_18)
            val infoBuilder = SpannableStringBuilder().apply {
                val infoFirstPart = infoParts.first()
                val infoLastPart = infoParts.last()
                "$infoFirstPart ".let { infoFirstPartModified ->
                    append(infoFirstPartModified)
                    // The trailing space added to the first word lies inside the larger span, so
                    // the gap between the words also takes the bigger size.
                    setSpan(
                        AbsoluteSizeSpan(biggerTextSize),
                        0,
                        infoFirstPartModified.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // The last word gets its own SpannableString so that its span starts at 0 and
                // covers only that word, wherever it lands once appended.
                val infoLastPartModified = SpannableString(infoLastPart).apply {
                    setSpan(
                        AbsoluteSizeSpan(smallerTextSize),
                        0,
                        infoLastPart.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                append(infoLastPartModified)
            }
            text = infoBuilder
        }
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // The item's data must be a Pair of Date and String; any other payload fails with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val pair = model.data as Pair<Date, String>
        val (date, info) = pair
        setDate(date)
        setInfo(info)
        itemView.setOnClickListener { itemClicks.onNext(model.type) }
    }
}
