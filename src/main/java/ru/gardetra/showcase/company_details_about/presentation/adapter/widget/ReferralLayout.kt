/*
 * Shows a company widget as a rounded vertical card. It loads the company and then its bonus info,
 * and uses that info to show a discount card, a referral banner and a headline. Loading runs once
 * at creation and again on each reload emission, and every subscription goes into the shared
 * disposer, which is released when the view is destroyed. Each child view is added only the first
 * time it is shown, so reloads just rebind data and toggle visibility.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.obnera.design.view.ReferralBannerView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.referral.DiscountCardView

@SuppressLint("ViewConstructor")
class ReferralLayout(
    parent: ViewGroup,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : LinearLayout(parent.context), CompanyModelDelegate by CompanyModelDelegateImpl(
    params.companyUUid, params.companyWrapper
) {

    /**
     * Children are created lazily, so nothing is built until the bonus info asks for it.
     */
    private val headline by lazy { HeadlineLayout(context) }
    private val discountCardView: DiscountCardView by lazy { DiscountCardView(parent.context) }
    private val referralBannerView: ReferralBannerView by lazy { ReferralBannerView(parent.context) }

    init {
        disposeOnDestroy(disposer)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
        // Picks the card background. Without brand style, it uses the widget's parsed color, or
        // the theme's unaccented color when the widget has none. With brand style, it uses the
        // theme backgroundColor only if the widget sets a color, and null otherwise, which leaves
        // the children's backgrounds untouched.
        val loadData: (refresh: Boolean) -> Unit = {
            val dimensionPixelSize: Int? = if (widget.backgroundColor != null)
                this@ReferralLayout.getColorFromAttr(com.google.android.material.R.attr.backgroundColor) else null
            val backGroundColor = widget.backgroundColor?.parseColor()
            val unaccentedBackGroundColor: Int = backGroundColor
                ?: getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor)
            val backgroundColor = if (!CompanyDetailsAboutPlugin.customizationOptions.brandStyle)
                unaccentedBackGroundColor else dimensionPixelSize
            loadCompanyDetails(it) { company ->
                loadReferralBanner(company, backgroundColor)
            }
        }
        loadData(false)
        // Each emission reruns the whole load with the emitted refresh flag, and the same child
        // views are reused.
        disposer += params.viewModel.reloadAboutSubject.subscribe { loadData(it) }
    }

    private fun loadReferralBanner(company: Company, backgroundColor: Int?) {
        val companyUuid = company.uuid
        // Marks the user as this company's referral when a referee UUID is stored for it, and this
        // flag is passed on to the bonus info request.
        val isYourReferral = params.provider.referralCommandProvider.wrapper
            .getRefereeUuid(companyUuid).isNotNil()
        disposer += params.companyWrapper.getCompanyBonusInfo(companyUuid, isYourReferral)
            .subscribe({ info ->
                withDiscountCard(company).let {
                    // When the discount card is not allowed, it is hidden without being rebound.
                    if (it) {
                        // Under a referral program the card's discount is forced to 0, so the
                        // program's terms are not shown twice. Clicks on the card are enabled only
                        // when a bonus card exists.
                        showDiscountCard(
                            company.bonusesCount,
                            backgroundColor,
                            company.bonusCardId != null,
                            if (info.hasReferralProgram) 0 else info.discountValue
                        )
                    }
                    discountCardView.visibility = if (it) VISIBLE else GONE
                }
                withReferralView(info).let {
                    if (it)
                        updateData(
                            info,
                            backgroundColor,
                            widget.heading
                        )
                    referralBannerView.visibility = if (it) VISIBLE else GONE
                    // The headline appears only alongside the banner and only when the heading has
                    // text.
                    headline.visibility =
                        if (it && !widget.heading.isNullOrEmpty()) VISIBLE else GONE
                }
                // On success, loading ends here after bonus info arrives.
                onEndOfWidgetLoading(widget, params)
            }, { onEndOfWidgetLoading(widget, params) })
    }

    private fun showDiscountCard(
        bonusesCount: Int,
        backgroundColor: Int?,
        withClicks: Boolean,
        discountValue: Int
    ) {
        val personId = params.loginInterface.getCurrentAccount()?.personId ?: ""
        discountCardView.setData(
            bonusesCount,
            discountValue,
            backgroundColor,
            withClicks,
            { params.clicks.itemClicks.onNext(widget.widgetType) },
            personId
        )
        // Inserting at index 0 keeps the discount card on top, and the parent check stops it from
        // being added twice on reload.
        if (discountCardView.parent == null) {
            addView(discountCardView, 0)
        }
    }

    private fun updateData(info: CompanyBonusInfo, backgroundColor: Int?, heading: String?) {
        val onReferralButtonClick: (ReferralButton) -> Unit = {
            params.clicks.referralClicks.onNext(it)
        }
        referralBannerView.setData(
            info,
            { onReferralButtonClick(ReferralButton.Main(info)) },
            { onReferralButtonClick(ReferralButton.Details(info)) }
        )
        backgroundColor?.let { referralBannerView.setBackgroundColor(it) }
        // The banner and the headline are appended after the discount card, with the headline
        // placed below the banner.
        if (referralBannerView.parent == null) addView(referralBannerView)
        if (headline.parent == null) addView(headline)
        // A null heading leaves the previous text unchanged.
        if (heading != null) headline.text = heading
    }

    private fun withDiscountCard(company: Company): Boolean {
        // For example, bonusesCount 0 with no bonusCardId gives false, while bonusesCount 3 gives
        // true if the customization option allows it.
        return CompanyDetailsAboutPlugin.customizationOptions.withDiscountCard &&
            (company.bonusesCount > 0 || company.bonusCardId != null)
    }

    private fun withReferralView(info: CompanyBonusInfo): Boolean {
        return when (info.bonusExists) {
            CompanyBonusExists.NO_REFERRAL_PROGRAM -> false
            // A non-member is still shown the banner, presumably to invite them. A member sees it
            // only while the program is active.
            CompanyBonusExists.NOT_REFERRAL_PROGRAM_MEMBER -> true
            CompanyBonusExists.REFERRAL_PROGRAM_MEMBER -> info.hasReferralProgram
        }
    }
}
