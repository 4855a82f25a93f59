package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.router.PurchaseDetailsPhoneRouter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.obnera.declaration.feature.review_creator.ui.SelectedBlockData
import ru.obnera.declaration.feature.review_creator.ui.toNewReviewParams
import ru.obnera.models.model.canAddReview
import ru.obnera.models.model.canAddTips
import ru.obnera.models.model.isAttachedToEmployee
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.models.model.FormattedPhone
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.WebViewParams
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature

// Переходы экрана деталей покупки, которые презентер выполняет через роутер.

/** Открывает ссылку [url] нормативного документа. */
internal fun OpenUrlAction(router: PurchaseDetailsRouter, url: String) = router.toWebLink(url)

/** Открывает ссылку на соцсеть [socialNetworksLink]. */
internal fun RequestRouterToSocialLinkAction(router: PurchaseDetailsRouter, socialNetworksLink: SocialNetworksLink) =
    router.toSocialLink(socialNetworksLink.url)

/** Открывает промокод [promocode], выданный в покупке. */
internal fun OnPromocodeClickAction(router: PurchaseDetailsRouter, promocode: IssuedPromocode) =
    router.toPromocodeDetails(promocode.uuid)

/** Открывает позицию покупки [catalogDetailsBy]. */
internal fun PurchaseItemClickAction(router: PurchaseDetailsRouter, catalogDetailsBy: CatalogDetailsBy) =
    router.toNomenclatureDetails(catalogDetailsBy)

/** Открывает компанию покупки [purchase]. */
internal fun OnCompanyLogoClickAction(router: PurchaseDetailsRouter, purchase: Purchase) =
    router.toCompanyDetails(purchase.companyUuid)

/** Открывает реферальную программу компании покупки [purchase]. */
internal fun ReferralCountClickAction(router: PurchaseDetailsRouter, purchase: Purchase) =
    router.toReferralDetails(ReferralDetailsParams(purchase.companyUuid, purchase.companyName))

/** Открывает карту точек компании [params]. */
internal fun PurchaseDetailsRouter.showCompanyDetailsMap(params: CompanyDetailsMapParams) = toCompanyMap(params)

/** Открывает ссылку рекламного предложения [advertising]. */
internal fun PurchaseDetailsRouter.showAdvertisingUrl(advertising: Advertising) = toWebLink(advertising.url)

/** Открывает рекламное предложение [advertising] в приложении. */
internal fun PurchaseDetailsRouter.showAdvertising(advertising: Advertising) = toAdvertisingDetails(advertising)

/** Открывает почтовый клиент с адресом [email]. */
internal fun PurchaseDetailsRouter.sendEmail(email: String) = toEmail(email)

/** Открывает набор номера [phone]. */
internal fun PurchaseDetailsRouter.openPhoneDialer(phone: FormattedPhone) = toPhoneDialer(phone.mainPhone)

/** Открывает покупку сертификата или абонемента [model]. */
internal fun PurchaseDetailsRouter.showCertificate(model: CertificateNomenclature) = CertificateOrderFlowAction(model)(this)

/** Открывает промокод компании [model]. */
internal fun PurchaseDetailsRouter.showPromocode(model: Promocode) = PromocodeDetailsAction(model)(this)

/** Открывает реестр скрытых новостей группы [groupUuid]. */
internal fun PurchaseDetailsRouter.showHiddenNewsRegistry(groupUuid: UUID) = toNewsHiddenRegistry(groupUuid)

/** Открывает компанию [companyUuid]. */
internal fun PurchaseDetailsRouter.showCompanyDetails(companyUuid: UUID) = toCompanyDetails(companyUuid)

/** Закрывает экран. */
internal fun PurchaseDetailsRouter.goBack() = back()

/** Открывает сведения о реферальной карте [params]. */
internal fun PurchaseDetailsRouter.toReferralCardDetails(params: ReferralCardDetailsParams) = toReferralInfo(params)

/** Открывает веб-страницу [webViewParams]. */
internal fun PurchaseDetailsRouter.showWebView(webViewParams: WebViewParams) = UserAgreementAction(webViewParams)(this)

/** Открывает отзыв [reviewUuid] ([stringIdo]); назад - к покупке. */
internal fun PurchaseDetailsRouter.showReview(reviewUuid: UUID, stringIdo: String) =
    toReviewDetails(reviewUuid, stringIdo, ReviewDetailsTitleAction.BACK)

/** Открывает очередь сотрудника [params]. */
internal fun PurchaseDetailsRouter.showQueueDetails(params: QueueDetailsParams) = toBeautyMasterDetails(params)

/** Открывает сведения о юрлице компании покупки [purchase]. */
internal fun PurchaseDetailsRouter.showLegalInfo(purchase: Purchase) = toChainFullInfo(purchase.legalInfo.fullInfoUrl)

/** Забывает результат экрана по ключу [resultKey]. */
internal fun PurchaseDetailsRouter.removeResult(resultKey: String) {
    (this as? PurchaseDetailsPhoneRouter)?.clearFragmentResult(resultKey)
}

/** Панель вознаграждения обновляется после привязки продажи. */
internal fun PurchaseDetailsRouter.closeLoyaltyPayment() = requestToUpdateLoyaltyPayment()

/** Открывает чаевые или отзыв [selectedBlockData] по покупке [purchase] с фондом чаевых [tipsFundHolder]. */
internal fun PurchaseDetailsRouter.showTipsOrReview(
    purchase: Purchase,
    selectedBlockData: SelectedBlockData,
    tipsFundHolder: UUID
) = NewReviewContent(
    purchase.toNewReviewParams(
        canAddTips = purchase.canAddTips(),
        canAddReview = purchase.canAddReview(),
        withPurchase = true,
        tipsFundHolder = tipsFundHolder,
        selectedBlockData = selectedBlockData,
        resultKey = PurchaseDetailsFragment.TIPS_REVIEW_RESULT_KEY,
        isAttachedToEmployee = purchase.isAttachedToEmployee()
    )
)(this)

/** Открывает чат с компанией покупки [purchase]. */
internal fun PurchaseDetailsRouter.showChat(purchase: Purchase) =
    toChat(SabyGetOpenChatsParams(socialGroupUuid = purchase.socialGroupUuid))

/** Просит авторизоваться; результат придёт по ключу [fragmentKeyResultReceiver]. */
internal fun PurchaseDetailsRouter.showAuthorizationPanel(
    fragmentKeyResultReceiver: String,
    presenter: PurchaseDetailsPresenter
) = requestAuthorizationPanel(fragmentKeyResultReceiver, presenter.viewModel?.clientId)

/** Открывает отзывы о компании покупки [purchase]. */
internal fun PurchaseDetailsRouter.toReviewList(purchase: Purchase) = ReviewListAction(purchase)(this)

/** Открывает экран, где можно поделиться реферальной ссылкой компании покупки [purchase]. */
internal fun PurchaseDetailsRouter.toShareReferralLink(purchase: Purchase) = toShareReferralLink(purchase.companyUuid)
