/*
 * Renders the referral screen's mixed list and picks a holder from each item's type, which is a
 * resource id set by the presenter. The share, bonus summary and friend level types each get a
 * dedicated holder. Any other type falls back to TextHolder, which formats Purchase and Date data
 * and prints anything else with toString(). Taps on the share button and on a level go through the
 * shared clicks wrapper, whose handlers the presenter assigns, so the adapter holds no navigation
 * of its own.
 */
package ru.obnera.referral_details.presentation.adapter.referrall_details

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.referral.ReferralBonusLevelInfo
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.referral_details.R
import ru.obnera.referral_details.presentation.adapter.referrall_details.holders.share.ReferralDetailsShareHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import ru.obnera.syroria_purchase.R as PurchaseR

/**
 * Список экрана реферальной программы: приглашение, заработанные бонусы, уровни друзей и покупки.
 * Тип элемента - id вида из R.
 */
internal class ReferralDetailsAdapter(
    private val clicksWrapper: ReferralDetailsAdapterClicksWrapper
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * The view type is the item's type, so every id that needs a special layout must appear in
     * onCreateViewHolder; otherwise it falls back to TextHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            // The lambda reads the wrapper's handler at tap time, so a handler assigned after the
            // holder was created still gets called.
            R.id.referral_details_share -> ReferralDetailsShareHolder(parent) { clicksWrapper.onShareClick() }
            R.id.referral_details_bonuses_info -> BonusesInfoHolder(parent)
            R.id.referral_details_referral_friends_level -> LevelHolder(parent)
            else -> TextHolder(parent)
        }

    /** Строка текста; покупка - название компании, дата и сумма, заголовок - дата. */
    private open class TextHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
        TextView(parent.context).apply {
            setPadding(16.dp, 8.dp, 16.dp, 8.dp)
            textSize = 16f
        }
    ) {
        // Open getter over itemView, so LevelHolder can reuse the same TextView.
        protected val textView get() = itemView as TextView

        override fun bind(dataModel: BaseItem<Any>) {
            super.bind(dataModel)
            // For example, a Purchase renders as "companyName, formatted date: sum", while a bare
            // Date renders as the date alone.
            textView.text = when (val data = dataModel.data) {
                is Purchase -> "${data.companyName}, " +
                    "${data.date.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)}: ${data.sum.toPlainString()}"
                is java.util.Date -> data.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                else -> data.toString()
            }
        }
    }

    /** Бонусы, заработанные за покупки и за рекомендации. */
    private class BonusesInfoHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp, 8.dp, 16.dp, 8.dp)
            id = R.id.referral_details_earned_bonuses_id
            addView(TextView(context).apply { id = R.id.referral_details_referral_bonuses_count; textSize = 20f })
            addView(TextView(context).apply { textSize = 14f })
            addView(TextView(context).apply { textSize = 14f })
        }
    ) {
        override fun bind(dataModel: BaseItem<Any>) {
            super.bind(dataModel)
            // The cast relies on the presenter putting ReferralJoinDetails into items of this
            // type; any other data throws ClassCastException.
            val details = dataModel.data as ReferralJoinDetails
            val layout = itemView as LinearLayout
            val resources = itemView.resources
            (layout.getChildAt(0) as TextView).text = details.earnedBonuses.toString()
            (layout.getChildAt(1) as TextView).text =
                resources.getString(R.string.referral_details_for_purchases, details.purchasesBonuses)
            (layout.getChildAt(2) as TextView).text =
                resources.getString(R.string.referral_details_for_recommendations, details.recommendationsBonuses)
        }
    }

    /** Уровень друзей: процент начисления и число друзей; нажатие открывает друзей уровня. */
    private inner class LevelHolder(parent: ViewGroup) : TextHolder(parent) {

        override fun bind(dataModel: BaseItem<Any>) {
            // super.bind first fills in toString() text, and the formatted level string below
            // replaces it.
            super.bind(dataModel)
            val level = dataModel.data as ReferralBonusLevelInfo
            textView.text = itemView.resources.getString(
                R.string.referral_details_friend_bonuses_title_text,
                level.percent,
                level.friendsCount,
                level.bonusesCount
            )
            // The listener is reset on every bind, so a recycled holder reports the level it
            // currently shows, not one it showed before.
            itemView.setOnClickListener { clicksWrapper.onLevelClick(level) }
        }
    }
}
