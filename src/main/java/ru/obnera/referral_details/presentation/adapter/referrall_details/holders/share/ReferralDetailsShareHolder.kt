/*
 * Binds a ReferralDetailsShare item to a SmallReferralBannerView created for each holder. On bind
 * it passes the bonus description and the button visibility to the view. It also installs a click
 * handler that first reports a statistics event and then calls the callback given to the
 * constructor.
 */
package ru.obnera.referral_details.presentation.adapter.referrall_details.holders.share

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

internal class ReferralDetailsShareHolder(
    parent: ViewGroup, private val onReferralButtonClick: () -> Unit
) : AbstractViewHolder<BaseItem<Any>>(SmallReferralBannerView(parent.context)) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // This is an unchecked cast: if the item data is not a ReferralDetailsShare, bind throws
        // ClassCastException.
        val share = dataModel.data as ReferralDetailsShare
        (itemView as SmallReferralBannerView).setData(
            share.bonusDescription,
            share.referralButtonVisible
        ) {
            // The event is reported before the callback runs, so it is sent on every button click.
            StatisticService.report(
                StatisticEvent(functional = "Система лояльности",
                    context = "Карточка заведения",
                    action = "Рекомендовали заведение"
                )
            )
            onReferralButtonClick()
        }
    }

    companion object {

    }

}
