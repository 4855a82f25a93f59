/*
 * A RecyclerView adapter that shows sum variants as text chips. A tap moves the highlight through
 * select, then reports the variant to onSelect. The highlight is tracked only as selectedPosition.
 * setVariants clears it, and only the rows whose highlight changes are rebound.
 */
package ru.obnera.design.view.sum_selector

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.SumVariant
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Варианты суммы плашками; выбранный вариант выделен, нажатие выбирает вариант и сообщает [onSelect].
 */
internal class SumVariantSelector(
    private val onSelect: (SumVariant) -> Unit
) : RecyclerView.Adapter<SumVariantSelector.Holder>() {

    private var variants: List<SumVariant> = emptyList()

    /** Выбранный вариант или -1. */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        private set

    /** Показать варианты [variants] без выбора. */
    fun setVariants(variants: List<SumVariant>) {
        this.variants = variants
        // An index into the old list means nothing for the new one, so the selection is dropped.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /** Выбрать [variant], если он есть среди вариантов. */
    fun select(variant: SumVariant) {
        val old = selectedPosition
        // indexOf compares with equals. A variant not in the list gives -1, which equals
        // NO_POSITION, so nothing is highlighted. With duplicates, the first equal entry wins.
        selectedPosition = variants.indexOf(variant)
        // Only the old and new rows are rebound, so just their text colors update.
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition)
    }

    /** Снять выбор. */
    fun resetSelection() {
        val old = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
    }

    override fun getItemCount(): Int = variants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            val padding = SabyClientsViewUtils.getDp(12)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val variant = variants[position]
        val view = holder.itemView as TextView
        // With a percent, the chip shows the floor-formatted amount followed by the percent in
        // parentheses; otherwise it shows the amount alone.
        view.text = if (variant.percent.isEmpty()) {
            variant.amount.formatFloor()
        } else {
            "${variant.amount.formatFloor()} (${variant.percent})"
        }
        val context = view.context
        // The highlighted row uses the bonus text color, and every other row uses the normal text
        // color.
        view.setTextColor(
            context.getColorFromAttr(if (position == selectedPosition) R.attr.bonusTextColor else R.attr.textColor)
        )
        // The listener is set again on each bind, so a recycled row always reports the variant it
        // currently shows.
        view.setOnClickListener {
            // The highlight moves before onSelect runs, so the list already shows the new choice
            // when listeners react.
            select(variant)
            onSelect(variant)
        }
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
