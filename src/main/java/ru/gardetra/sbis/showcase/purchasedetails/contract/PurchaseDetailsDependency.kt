package ru.gardetra.sbis.showcase.purchasedetails.contract

import ru.evlaria.review.impl.contract.ReviewProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsFragmentProvider
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider

/**
 * Контракт зависимостей экрана деталей покупки.
 */
interface PurchaseDetailsDependency :
    CompanyDetailsFragmentProvider,
    CompanyDetailsMapFragmentProvider,
    CatalogItemDetailsFragmentProvider,
    ReviewProvider,
    ReviewListFragmentProvider,
    ReviewDetailsFragmentProvider,
    AddReviewContentCreatorProvider,
    ViewerSliderIntentFactory,
    PromocodeDetailsFragmentProvider,
    ReferralDetailsFragmentProvider,
    ReferralCardDetailsContentCreatorProvider,
    ReferralShareContentCreatorProvider,
    OrderFlowHostFragmentProvider,
    QueueDetailsFragmentProvider,
    NewsListFragmentProvider,
    WebViewFragmentProvider,
    LoyaltyPaymentFragmentProvider,
    MainActivityProvider
