/*
 * Adapter that keeps a discount type and a threshold list and redraws every row when either is
 * set. Each row is a bare TextView. onBindViewHolder chooses its text from the rounded percent and
 * the threshold sum.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.discount_cards.generated.DiscountType
import ru.gardetra.sbis.discount_cards.generated.Threshold
import kotlin.math.roundToInt

/**
 * Adapter of a cashback program's thresholds: one line per threshold, the bonus percent and, unless the
 * discount is unified, the purchase sum from which it applies.
 */
class CashbackThresholdAdapter : RecyclerView.Adapter<CashbackThresholdAdapter.ThresholdHolder>() {

    /**
     * UNKNOWN until set, which takes the from-sum branch for any nonzero sum.
     */
    private var discountType: DiscountType = DiscountType.UNKNOWN
    private var thresholds: List<Threshold> = emptyList()

    fun setDiscountType(discountType: DiscountType) {
        this.discountType = discountType
        // Full refresh, because the type changes the text of every row.
        notifyDataSetChanged()
    }

    fun setContent(thresholds: List<Threshold>) {
        this.thresholds = thresholds
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = thresholds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThresholdHolder =
        ThresholdHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ThresholdHolder, position: Int) {
        val threshold = thresholds[position]
        // A null discount counts as 0. roundToInt rounds 7.5f to 8 and 7.4f to 7.
        val percent = (threshold.discount ?: 0f).roundToInt()
        val sum = threshold.threshold ?: 0
        val resources = holder.textView.resources
        // Percent-only text for UNIFIED or for a zero or absent sum. For example, discount 5.6f
        // with threshold 1000 and a non-unified type gives the from-sum string with 6 and 1000.
        holder.textView.text = if (discountType == DiscountType.UNIFIED || sum == 0) {
            resources.getString(R.string.unnamed_cashback_threshold_percent, percent)
        } else {
            resources.getString(R.string.unnamed_cashback_threshold_from_sum, percent, sum)
        }
    }

    /**
     * The holder only keeps the TextView, so binding can set its text.
     */
    class ThresholdHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
