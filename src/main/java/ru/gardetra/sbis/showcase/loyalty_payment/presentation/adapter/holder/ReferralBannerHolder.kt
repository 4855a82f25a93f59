/*
 * Wraps a ReferralBannerView in a padded FrameLayout so the banner sits inset inside its list row.
 * The init block builds that layout once per holder. bind passes the row's CompanyBonusInfo to the
 * banner, along with a callback that forwards the banner's button click to onReferralButtonClick.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.FrameLayout
import ru.obnera.design.view.ReferralBannerView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.showcase.loyalty_payment.R

class ReferralBannerHolder(
    parent: ViewGroup,
    private val onReferralButtonClick: () -> Unit
) : AbstractViewHolder<BaseItem<Any>>(FrameLayout(parent.context)) {

    /**
     * Built from the parent's context and added to itemView in init.
     */
    private val referralView = ReferralBannerView(parent.context)

    init {
        referralView.background = getDrawableFrom(
            referralView.context,
            R.drawable.loyalty_payment_referral_banner_background
        )
        val layout = itemView as FrameLayout
        // The value 12, converted by getDp, is used as padding on all four sides around the
        // banner.
        val margin = SabyClientsViewUtils.getDp(12)
        // Full row width, with height following the banner's content.
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.setPadding(margin, margin, margin, margin)
        layout.addView(referralView)
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val data = dataModel.data as CompanyBonusInfo
        referralView.setData(data, { onReferralButtonClick.invoke() })
    }
}
