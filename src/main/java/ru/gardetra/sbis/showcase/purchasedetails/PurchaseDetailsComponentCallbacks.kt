/*
 * Implements the purchase details dependency contract by forwarding each call, with its arguments
 * unchanged, to a feature provider held on PurchaseDetailsPlugin. The class keeps no state of its
 * own. Several providers serve more than one member: the map provider gives both the fragment and
 * its tag, the viewer slider factory gives both the intent and the content, the news provider
 * serves four members and the web view provider two. Only the company details path tolerates a
 * missing provider and returns null.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.evlaria.review.impl.contract.ReviewConfiguration
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderContent
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.ReviewDetailsTitleAction

/**
 * Зависимости экрана деталей покупки, взятые из фич, которые получил [PurchaseDetailsPlugin].
 * Каждая фича берётся в момент вызова.
 */
internal class PurchaseDetailsComponentCallbacks : PurchaseDetailsDependency {

    /**
     * If the plugin holds no company details provider, or get() returns null, the result is null
     * instead of an exception. Every other member dereferences its provider directly.
     */
    override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment? =
        PurchaseDetailsPlugin.companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(companyDetailsParamBy)

    /**
     * The map fragment and its tag come from separate get() calls on the same provider.
     */
    override fun getCompanyDetailsMapFragment(params: CompanyDetailsMapParams): Fragment =
        PurchaseDetailsPlugin.companyDetailsMapFragmentProvider.get().getCompanyDetailsMapFragment(params)

    override fun getCompanyDetailsMapFragmentTag(): String =
        PurchaseDetailsPlugin.companyDetailsMapFragmentProvider.get().getCompanyDetailsMapFragmentTag()

    override fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment =
        PurchaseDetailsPlugin.catalogItemDetailsFragmentProvider.get().getCatalogItemDetailsFragment(paramBy)

    /**
     * Returns a view built for the given host fragment, not a fragment.
     */
    override fun getReviewLayout(fragment: Fragment, config: ReviewConfiguration): View =
        PurchaseDetailsPlugin.reviewProvider.get().getReviewLayout(fragment, config)

    override fun getReviewListFragment(params: ReviewListParams): Fragment =
        PurchaseDetailsPlugin.reviewListFragmentProvider.get().getReviewListFragment(params)

    /**
     * All five arguments, including both title actions and the toolbar flag, are passed through
     * unchanged.
     */
    override fun getReviewDetailsFragment(
        reviewUuid: UUID,
        reviewIdo: String,
        titleAction: ReviewDetailsTitleAction,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction,
        isToolbarClickable: Boolean
    ): Fragment = PurchaseDetailsPlugin.reviewDetailsFragmentProvider.get()
        .getReviewDetailsFragment(reviewUuid, reviewIdo, titleAction, reviewTitleActionToPurchase, isToolbarClickable)

    override fun getAddReviewContentCreator(params: AddReviewParams): ContentCreatorParcelable =
        PurchaseDetailsPlugin.addReviewContentCreatorProvider.get().getAddReviewContentCreator(params)

    /**
     * The intent and the content both come from the viewer slider factory; the content is built
     * from an attachment id and a package name.
     */
    override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent =
        PurchaseDetailsPlugin.viewerSliderIntentFactoryProvider.get().createViewerSliderIntent(context, args)

    override fun createViewerSliderContent(attachmentId: String, packageName: String): ViewerSliderContent =
        PurchaseDetailsPlugin.viewerSliderIntentFactoryProvider.get().createViewerSliderContent(attachmentId, packageName)

    override fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable =
        PurchaseDetailsPlugin.promocodeDetailsFragmentProvider.get().getPromocodeDetailsFragment(params)

    override fun getReferralDetailsContentCreator(params: ReferralDetailsParams): ContentCreatorParcelable =
        PurchaseDetailsPlugin.referralDetailsFragmentProvider.get().getReferralDetailsContentCreator(params)

    override fun getReferralCardDetailsContentCreator(params: ReferralCardDetailsParams): ContentCreatorParcelable =
        PurchaseDetailsPlugin.referralCardDetailsContentCreatorProvider.get().getReferralCardDetailsContentCreator(params)

    override fun getReferralShareContentCreator(companyUuid: UUID): ContentCreatorParcelable =
        PurchaseDetailsPlugin.referralShareContentCreatorProvider.get().getReferralShareContentCreator(companyUuid)

    override fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment =
        PurchaseDetailsPlugin.orderFlowHostFragmentProvider.get().getOrderFlowHostFragment(params)

    override fun getBeautyMasterDetailsFragment(params: QueueDetailsParams): Fragment =
        PurchaseDetailsPlugin.queueDetailsFragmentProvider.get().getBeautyMasterDetailsFragment(params)

    /**
     * Read as properties, so each read goes through get() on the provider and nothing is stored
     * here.
     */
    override val newsListFragment: Fragment
        get() = PurchaseDetailsPlugin.newsListFragmentProvider.get().newsListFragment

    override val configNewsListFragment: Fragment
        get() = PurchaseDetailsPlugin.newsListFragmentProvider.get().configNewsListFragment

    override fun getWallNewsLayout(host: Fragment, config: WallNewsConfiguration): View =
        PurchaseDetailsPlugin.newsListFragmentProvider.get().getWallNewsLayout(host, config)

    override fun getWallNewsListFragment(channelUuid: UUID, toolbarBehaviorFactory: NewsToolbarBehavior.Factory?): Fragment =
        PurchaseDetailsPlugin.newsListFragmentProvider.get().getWallNewsListFragment(channelUuid, toolbarBehaviorFactory)

    /**
     * The web view provider serves both a content creator and a fragment from the same four
     * arguments.
     */
    override fun getWebViewContentCreator(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): ContentCreatorParcelable = PurchaseDetailsPlugin.webViewFragmentProvider.get()
        .getWebViewContentCreator(url, toolbarTitle, simpleTitle, shouldOpenInnerUrlInWebApp)

    override fun getWebViewFragment(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): Fragment = PurchaseDetailsPlugin.webViewFragmentProvider.get()
        .getWebViewFragment(url, toolbarTitle, simpleTitle, shouldOpenInnerUrlInWebApp)

    override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable =
        PurchaseDetailsPlugin.loyaltyPaymentFragmentProvider.get().getLoyaltyPaymentContentCreator(params)

    /**
     * The intent is read from the provider's property on every call.
     */
    override fun getMainActivityIntent(): Intent = PurchaseDetailsPlugin.mainActivityProvider.get().mainActivityIntent
}
