/*
 * Builds the referral program block in code, with no layout inflation: a vertical LinearLayout
 * root holds a headline above a ReferralBannerView. Both views are created and added in init. bind
 * casts the item's data to PurchaseReferralBannerData and sets the heading. It then passes the
 * company bonus info to the banner, along with the two click callbacks given at construction.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.obnera.design.view.ReferralBannerView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.showcase.purchasedetails.R

/**
 * Холдер для блока реферальной программы
 */
@SuppressLint("UseCompatLoadingForDrawables")
internal class PurchaseReferralBannerHolder(
    parent: ViewGroup,
    private val onReferralButtonClicked: () -> Unit,
    private val onCountPromocodesClicked: () -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    LinearLayout(parent.context)
) {

    private val referralView = ReferralBannerView(parent.context)
    /**
     * Although declared lazy, the headline is created during init, because init adds it to the
     * root layout.
     */
    private val headline: HeadlineLayout by lazy { HeadlineLayout(parent.context) }

    init {
        // The banner gets the item background drawable, while the root below gets the adaptive
        // background color attribute and horizontal padding of SabyClientsViewUtils.getDp(12).
        referralView.background =
            referralView.getDrawableFrom(R.drawable.purchase_details_3_corner_item_background)

        (itemView as LinearLayout).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            background =
                getColorDrawableFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)
            setHorizontalPadding(SabyClientsViewUtils.getDp(12))
            // The order of the addView calls sets the stacking: headline first, banner underneath.
            addView(headline)
            addView(referralView)
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        with(dataModel.data as PurchaseReferralBannerData) {
            with(headline) {
                text = heading
                // An empty heading hides the headline with GONE so it takes no space; any
                // non-empty string, even whitespace only, keeps it visible.
                visibility = if (heading.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Each click lambda calls the matching constructor callback when tapped, and the
            // banner gets new lambdas on every bind.
            referralView.setData(companyBonusInfo, { onReferralButtonClicked.invoke() },
                { onCountPromocodesClicked.invoke() })
        }
    }

    /**
     * @property companyBonusInfo - Данные для отображения реферальной программы
     * @property heading заголовок блока
     */
    internal data class PurchaseReferralBannerData(
        val companyBonusInfo: CompanyBonusInfo,
        val heading: String
    )
}
